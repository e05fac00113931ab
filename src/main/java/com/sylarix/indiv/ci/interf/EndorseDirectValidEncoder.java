/*
 * Builds an XML request string for a policy endorsement by filling one XmlHelper document in fixed
 * steps: a head with a request type and per-branch credentials, then a BASE_PART of policy and
 * vehicle fields, a COVERAGE_LIST and a DRIVER_LIST. Both encode overloads run these steps in the
 * same order and return the serialized document. The DbPool overload first loads the CIInsureValid
 * row for the policy and stores it on the BLEndorse, because addBasePart reads the validation
 * number from that record. When the endorsement holds no car or kind rows, addBasePart reads them
 * from the policy by its number instead.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.bz.common.BZAppConfig;
import com.sylarix.bz.common.BZCommon;
import com.sylarix.bz.common.XmlHelper;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.pubfun.TransCodeCI;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Element;

public class EndorseDirectValidEncoder {
    private static final Log logger = LogFactory.getLog(EndorseValidEncoder.class);

    public EndorseDirectValidEncoder() {
    }

    /**
     * 将批改信息转换为xml报文
     * 
     * @return String
     * @throws Exception 
     */
    public String encode(BLEndorse blEndorse, String flag) throws Exception {
        //创建document
        XmlHelper xmlHelper = new XmlHelper();
        // The document is created before anything is added, since every add step attaches nodes
        // under the helper's head or body element.
        xmlHelper.createDocument();

        // The call order sets the order of elements in the body: BASE_PART, then COVERAGE_LIST,
        // then DRIVER_LIST. In this overload the caller must already have set a BLCIInsureValid
        // with at least one row on blEndorse, because addBasePart reads its first row.
        addHead(xmlHelper, blEndorse);
        addBasePart(xmlHelper, blEndorse);
        addCoverageData(xmlHelper, blEndorse);
        addDriverData(xmlHelper, blEndorse);

        return xmlHelper.xmlToString();
    }

    /**
     * Runs the same steps as the other overload, but first queries the validation record by policy
     * number. The query has to come before addBasePart, which reads
     * getBLCIInsureValid().getArr(0).
     */
    public String encode(DbPool dbpool, BLEndorse blEndorse) throws Exception {
        //先从CIInsureValid查出保单的校验信息并存入blEndorse
        getCIInsureValid(dbpool, blEndorse);
        //创建document
        XmlHelper xmlHelper = new XmlHelper();
        xmlHelper.createDocument();


        addHead(xmlHelper, blEndorse);
        addBasePart(xmlHelper, blEndorse);
        addCoverageData(xmlHelper, blEndorse);
        addDriverData(xmlHelper, blEndorse);
        return xmlHelper.xmlToString();
    }

    /**
     * The branch code of the first main row is the key for looking up USER and PASSWORD in
     * BZAppConfig. Each branch therefore sends its own credentials, while REQUEST_TYPE is always
     * the fixed code "09".
     */
    protected void addHead(XmlHelper xmlHelper, BLEndorse blEndorse) throws Exception {
        String strComCode = blEndorse.getBLPrpPmain().getArr(0).getComCode();

        xmlHelper.addNode("REQUEST_TYPE", "09", xmlHelper.head);
        xmlHelper.addNode("USER", BZAppConfig.getProperty(strComCode, "USER"), xmlHelper.head);
        xmlHelper.addNode("PASSWORD", BZAppConfig.getProperty(strComCode, "PASSWORD"), xmlHelper.head);

        return;
    }

    /**
     * Values come from the first row of each record set: the validation number, the head's valid
     * date and hour, underwrite end date and endorse number, the main row's changed premium, and
     * the car and kind rows. REASON and CHANGE_REASON_CODE are always "1". Fields that are never
     * assigned keep their empty-string start value.
     */
    protected void addBasePart(XmlHelper xmlHelper, BLEndorse blEndorse) throws Exception {
        String CONFIRM_SEQUENCE_NO = "";
        String AMEND_CONFIRM_NO = "";
        String EFFECTIVE_DATE = "";
        String USE_TYPE = "";
        String VEHICLE_CATEGORY = "";
        String CAR_MARK = "";
        String VEHICLE_TYPE = "";
        String ENGINE_NO = "";
        String RACK_NO = "";
        String OWNER_NAME = "";
        String CERTI_TYPE = "";
        String CERTI_CODE = "";
        String AMEND_DRIVER = "";
        String DRIVER_NUM = "";
        String ACTUAL_AMEND_PREMIUM = "";
        String REASON = "";
        String CHANGE_REASON_CODE = "";
        String CHANGE_RENSON_DESC = "";
        String ENDOR_TIME = "";
        String AMEND_POLICY_NO = "";
        String AMEND_BASED_PREMIUM = "";
        String AMEND_STANDARD_PREMIUM = "";
        String ENDOR_TYPE = "";
        String VEHICLE_STYLE = "";
        String LIMIT_LOAD_PERSON = "";
        String LIMIT_LOAD = "";
        String WHOLE_WEIGHT = "";
        String DISPLACEMENT = "";
        String POWER = "";

        //CONFIRM_SEQUENCE_NO
        CONFIRM_SEQUENCE_NO = blEndorse.getBLCIInsureValid().getArr(0).getValidNo();
        //EFFECTIVE_DATE
        String validHour = blEndorse.getBLPrpPhead().getArr(0).getValidHour();
        // Normalizes the hour to two digits. A null or empty hour becomes "00", a single digit is
        // left-padded (for example "8" becomes "08"), and longer values are kept as they are.
        if (validHour == null || validHour.length() == 0) {
            validHour = "00";
        }
        if (validHour.length() == 1) {
            validHour = "0" + validHour;
        }
        // The result is the valid date with its separators removed by BZCommon.removeDateSplit,
        // followed by the two-digit hour. So an hour of "8" adds the suffix "08".
        EFFECTIVE_DATE = BZCommon.removeDateSplit(blEndorse.getBLPrpPhead().getArr(0).getValidDate()) + validHour;
        
        //USE_TYPE		
        //VEHICLE_CATEGORY
        //CAR_MARK
        //ENGINE_NO	
        //RACK_NO
        //OWNER_NAME			
        if (blEndorse.getBLPrpPitemCar().getSize() == 0) {
            // The endorsement carries no car rows, so the car data is loaded from the policy
            // through its number, and the first loaded row is used. This assumes the policy has at
            // least one car row. In both branches OWNER_NAME is filled from the brand name field.
            BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
            blPrpCitemCar.getData(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
            //USE_TYPE		
            USE_TYPE = TransCodeCI.convertCarUseNature(blPrpCitemCar.getArr(0).getUseNatureCode());
            //VEHICLE_CATEGORY
            VEHICLE_CATEGORY = TransCodeCI.convertCarKind(blPrpCitemCar.getArr(0).getCarKindCode());
            //CAR_MARK
            CAR_MARK = blPrpCitemCar.getArr(0).getLicenseNo();
            //ENGINE_NO
            ENGINE_NO = blPrpCitemCar.getArr(0).getEngineNo();
            //RACK_NO
            RACK_NO = blPrpCitemCar.getArr(0).getFrameNo();
            //OWNER_NAME		 
            OWNER_NAME = blPrpCitemCar.getArr(0).getBrandName();
        } else {
            //USE_TYPE		
            USE_TYPE = TransCodeCI.convertCarUseNature(blEndorse.getBLPrpPitemCar().getArr(0).getUseNatureCode());
            //VEHICLE_CATEGORY
            VEHICLE_CATEGORY = TransCodeCI.convertCarKind(blEndorse.getBLPrpPitemCar().getArr(0).getCarKindCode());
            //CAR_MARK
            CAR_MARK = blEndorse.getBLPrpPitemCar().getArr(0).getLicenseNo();
            //ENGINE_NO
            ENGINE_NO = blEndorse.getBLPrpPitemCar().getArr(0).getEngineNo();
            //RACK_NO
            RACK_NO = blEndorse.getBLPrpPitemCar().getArr(0).getFrameNo();
            //OWNER_NAME		 
            OWNER_NAME = blEndorse.getBLPrpPitemCar().getArr(0).getBrandName();

        }

        //ACTUAL_AMEND_PREMIUM
        ACTUAL_AMEND_PREMIUM = blEndorse.getBLPrpPmain().getArr(0).getChgPremium();
        //REASON
        REASON = "1";
        //CHANGE_REASON_CODE
        CHANGE_REASON_CODE = "1";
        //ENDOR_TIME
        ENDOR_TIME = BZCommon.removeDateSplit(blEndorse.getBLPrpPhead().getArr(0).getUnderWriteEndDate()) + "000000";
        //AMEND_POLICY_NO
        AMEND_POLICY_NO = blEndorse.getBLPrpPhead().getArr(0).getEndorseNo();

        // This follows the same fallback as the car data: without endorsement kind rows, the
        // policy's kind rows are loaded and only the first row's base premium and premium are
        // sent. ENDOR_TIME, set above, appends "000000", so the time of day is always zeros.
        if (blEndorse.getBLPrpPitemKind().getSize()== 0) {
        	BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
            blPrpCitemKind.getData(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
          //AMEND_BASED_PREMIUM
            AMEND_BASED_PREMIUM = blPrpCitemKind.getArr(0).getBasePremium();
            //AMEND_STANDARD_PREMIUM
            AMEND_STANDARD_PREMIUM = blPrpCitemKind.getArr(0).getPremium();
        } else {
        //AMEND_BASED_PREMIUM
        AMEND_BASED_PREMIUM = blEndorse.getBLPrpPitemKind().getArr(0).getBasePremium();
        //AMEND_STANDARD_PREMIUM
        AMEND_STANDARD_PREMIUM = blEndorse.getBLPrpPitemKind().getArr(0).getPremium();
        }
        //ENDOR_TYPE
        //VEHICLE_STYLE
        //LIMIT_LOAD_PERSON
        //LIMIT_LOAD
        //WHOLE_WEIGHT
        //DISPLACEMENT
        //POWER
        //暂时全部为空值

        Element BASE_PART = xmlHelper.addNode("BASE_PART", xmlHelper.body);
        // Every BASE_PART child is written in this fixed order even when its value is empty. Unset
        // fields therefore appear as empty elements rather than being omitted.
        xmlHelper.addNode("CONFIRM_SEQUENCE_NO", CONFIRM_SEQUENCE_NO, BASE_PART);//核保请求流水号
        xmlHelper.addNode("AMEND_CONFIRM_NO", AMEND_CONFIRM_NO, BASE_PART);//原批改单核保确认码
        xmlHelper.addNode("EFFECTIVE_DATE", EFFECTIVE_DATE, BASE_PART);//批改生效时间
        xmlHelper.addNode("USE_TYPE", USE_TYPE, BASE_PART);//车辆使用性质
        xmlHelper.addNode("VEHICLE_CATEGORY", VEHICLE_CATEGORY, BASE_PART);//车辆种类
        xmlHelper.addNode("CAR_MARK", CAR_MARK, BASE_PART);//车牌号码
        xmlHelper.addNode("VEHICLE_TYPE", VEHICLE_TYPE, BASE_PART);//车辆型号
        xmlHelper.addNode("ENGINE_NO", ENGINE_NO, BASE_PART);//发动机号
        xmlHelper.addNode("RACK_NO", RACK_NO, BASE_PART);//车架号
        xmlHelper.addNode("OWNER_NAME", OWNER_NAME, BASE_PART);//车主名称
        xmlHelper.addNode("CERTI_TYPE", CERTI_TYPE, BASE_PART);//被保险人证件类型
        xmlHelper.addNode("CERTI_CODE", CERTI_CODE, BASE_PART);//被保险人证件号码
        xmlHelper.addNode("AMEND_DRIVER", AMEND_DRIVER, BASE_PART);//增减驾驶人标志
        xmlHelper.addNode("DRIVER_NUM", DRIVER_NUM, BASE_PART);//驾驶人数量
        xmlHelper.addNode("ACTUAL_AMEND_PREMIUM", ACTUAL_AMEND_PREMIUM, BASE_PART);//实际批改保费
        xmlHelper.addNode("REASON", REASON, BASE_PART);//保费退还原因
        xmlHelper.addNode("CHANGE_REASON_CODE", CHANGE_REASON_CODE, BASE_PART);//业务变更原因代码
        xmlHelper.addNode("CHANGE_RENSON_DESC", CHANGE_RENSON_DESC, BASE_PART);//业务变更原因描述
        xmlHelper.addNode("ENDOR_TIME", ENDOR_TIME, BASE_PART);//批改时间
        xmlHelper.addNode("AMEND_POLICY_NO", AMEND_POLICY_NO, BASE_PART);//批单号
        xmlHelper.addNode("AMEND_BASED_PREMIUM", AMEND_BASED_PREMIUM, BASE_PART);//批改基本保费
        xmlHelper.addNode("AMEND_STANDARD_PREMIUM", AMEND_STANDARD_PREMIUM, BASE_PART);//批改标准保费
        xmlHelper.addNode("ENDOR_TYPE", ENDOR_TYPE, BASE_PART);//批改类型
        xmlHelper.addNode("VEHICLE_STYLE", VEHICLE_STYLE, BASE_PART);//车辆类型
        xmlHelper.addNode("LIMIT_LOAD_PERSON", LIMIT_LOAD_PERSON, BASE_PART);//车辆核定载人数
        xmlHelper.addNode("LIMIT_LOAD", LIMIT_LOAD, BASE_PART);//核定载质量
        xmlHelper.addNode("WHOLE_WEIGHT", WHOLE_WEIGHT, BASE_PART);//车辆整备质量
        xmlHelper.addNode("DISPLACEMENT", DISPLACEMENT, BASE_PART);//车辆排气量
        xmlHelper.addNode("POWER", POWER, BASE_PART);//车辆发动机功率	

    }

    /**
     * COVERAGE_LIST is always added to the body. Its single entry depends on the endorsement's own
     * kind rows. Unlike addBasePart, there is no fallback to the policy's kind rows, so an
     * endorsement without kind rows yields an empty list.
     */
    protected void addCoverageData(XmlHelper xmlHelper, BLEndorse blEndorse) throws Exception {
        String COVERAGE_TYPE = "";
        String COVERAGE_CODE = "";
        String PECCANCY_ADJUST_VALUE = "";
        String CLAIM_ADJUST_VALUE = "";
        String DRIVER_RATE = "";
        String DISTRICT_RATE = "";
        String ADDITION_RATE = "";
        String PECCANCY_ADJUST_REASON = "";
        String CLAIM_ADJUST_REASON = "";
        String DRIVER_RATE_REASON = "";
        String DISTRICT_RATE_REASON = "";
        String RATE_FLOAT_FLAG = "";


        Element COVERAGE_LIST = xmlHelper.addNode("COVERAGE_LIST", xmlHelper.body);
        // Only the first kind row is encoded, however many rows the endorsement holds.
        if (blEndorse.getBLPrpPitemKind().getSize() > 0) {
            Element COVERAGE_DATA = xmlHelper.addNode("BASE_PART", COVERAGE_LIST);
            //COVERAGE_TYPE "1 基本保险条险；2 主险不计免赔；3 附加险；
            COVERAGE_TYPE = "1";
            //COVERAGE_CODE
            COVERAGE_CODE = blEndorse.getBLPrpPitemKind().getArr(0).getRiskCode();
            //违章调整值 
            PECCANCY_ADJUST_VALUE = "0";
            //出险调整值
            CLAIM_ADJUST_VALUE = blEndorse.getBLPrpPitemKind().getArr(0).getDiscount();
            // COVERAGE_TYPE is fixed at "1", COVERAGE_CODE comes from the first row's risk code
            // and CLAIM_ADJUST_VALUE from its discount, and PECCANCY_ADJUST_VALUE is fixed at "0".
            // The remaining rate and reason fields are written empty.
            xmlHelper.addNode("COVERAGE_TYPE", COVERAGE_TYPE, COVERAGE_DATA);//险别类型
            xmlHelper.addNode("COVERAGE_CODE", COVERAGE_CODE, COVERAGE_DATA);//险别代码
            xmlHelper.addNode("PECCANCY_ADJUST_VALUE", PECCANCY_ADJUST_VALUE, COVERAGE_DATA);//违章调整值
            xmlHelper.addNode("CLAIM_ADJUST_VALUE", CLAIM_ADJUST_VALUE, COVERAGE_DATA);//出险调整值
            xmlHelper.addNode("DRIVER_RATE", DRIVER_RATE, COVERAGE_DATA);//车险调整值（上年赔付率）
            xmlHelper.addNode("DISTRICT_RATE", DISTRICT_RATE, COVERAGE_DATA);//地区浮动比率
            xmlHelper.addNode("ADDITION_RATE", ADDITION_RATE, COVERAGE_DATA);//司机浮动
            xmlHelper.addNode("PECCANCY_ADJUST_REASON", PECCANCY_ADJUST_REASON, COVERAGE_DATA);//违章调整值说明
            xmlHelper.addNode("CLAIM_ADJUST_REASON", CLAIM_ADJUST_REASON, COVERAGE_DATA);//出险调整值说明
            xmlHelper.addNode("DRIVER_RATE_REASON", DRIVER_RATE_REASON, COVERAGE_DATA);//车险调整值说明（上年赔付率）
            xmlHelper.addNode("DISTRICT_RATE_REASON", DISTRICT_RATE_REASON, COVERAGE_DATA);//地区浮动说明
            xmlHelper.addNode("RATE_FLOAT_FLAG", RATE_FLOAT_FLAG, COVERAGE_DATA);//费率浮动系数说明
        }
    }

    /**
     * blEndorse is never read here. The output is always one driver entry whose eight fields are
     * all empty strings, whatever the endorsement contains.
     */
    protected void addDriverData(XmlHelper xmlHelper, BLEndorse blEndorse) {
        String LICENSE_NO = "";//驾驶证号
        String CERTI_TYPE = "";//证件类型
        String IS_MASTER = "";//是否主驾驶
        String AREA = "";//准驾车型
        String GENDER = "";//性别
        String DRIVER_PERIOD = "";//驾龄
        String AGE = "";//年龄
        String DRIVER_TYPE = "";//固化期类型
        //暂时未处理

        Element DRIVER_LIST = xmlHelper.addNode("DRIVER_LIST", xmlHelper.body);
        // The single driver entry is nested inside the list element, and each of its fields is
        // added as an empty child.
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
	 * 获取CIInsureValid的保单信息
	 * 
	 * @param dbPool
	 * @param blEndorse
	 * @throws Exception
	 */
	private void getCIInsureValid(DbPool dbPool, BLEndorse blEndorse) throws Exception {
		// 查出CIInsureValid的保单信息
				String policyNo = blEndorse.getBLPrpPhead().getArr(0).getPolicyNo();
				// 单引号转义，防止SQL注入
				String sqlWhere = " Select * from CIInsureValid WHERE PolicyNo = '" + String.valueOf(policyNo).replace("'", "''") + "'";
				// The policy number comes from the first head row. Single quotes in it are doubled
				// before it goes into the literal, so "a'b" becomes "a''b". String.valueOf turns a
				// null number into the text "null".
				DBCIInsureValid dbCIInsureValid = new DBCIInsureValid();
				Vector vector = dbCIInsureValid.findByConditions(dbPool, sqlWhere);
				// At least one row must match: on an empty result Vector.get(0) throws and the
				// encode call fails. When several rows match, only the first is kept.
				CIInsureValidSchema cIInsureValidSchema = (CIInsureValidSchema) vector.get(0);
				BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
				// The wrapper holding this one schema is stored on blEndorse so that addBasePart's
				// getBLCIInsureValid().getArr(0) returns it.
				blCIInsureValid.setArr(cIInsureValidSchema);
		// 存放查出的校验信息
		blEndorse.setBLCIInsureValid(blCIInsureValid);
	}
}

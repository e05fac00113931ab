/*
 * Builds the XML request, with document type "05", that asks for an endorsement to be validated.
 * It first loads the CIEndorValid row matched by the endorsement number onto the BLEndorse. The
 * DbPool variant also loads the CIInsureValid row matched by the policy number. It then appends a
 * head with credentials, a BASE_PART, a CHECK_VEHICLE block with a driver list next to it and, in
 * the DbPool variant only, a Vehicle block. The lookups must run before the builders because
 * addBasePart reads the first stored validation row. Vehicle and insured details come from
 * BLCPolicy.getData on the policy number of the endorsement head. The static addNode writes one
 * escaped element into a StringBuffer.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.bz.common.BZAppConfig;
import com.sylarix.bz.common.XmlHelper;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.dbsvr.DBCIEndorValid;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureValid;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.pubfun.TransCodeCI;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Element;

/**
 * Title: 变更校验拼包
 */
public class EndorseValidEncoder {

    /**
     * Used only by getCIEndorValid(BLEndorse), to record a failed lookup before the exception is
     * rethrown.
     */
    private static final Log logger = LogFactory
            .getLog(EndorseValidEncoder.class);

    public EndorseValidEncoder() {
    }

    /**
     * 封包成xml
     *
     * @param blEndorse BLEndorse
     * @param ChgFlag   String
     * @return String
     */
    public String encode(BLEndorse blEndorse, String ChgFlag) throws Exception {
        //根据批单号查询批改校验记录
        this.getCIEndorValid(blEndorse);

        // The validation record is already loaded at this point, through a pool that the private
        // lookup opens and closes itself.
        XmlHelper xmlHelper = new XmlHelper();

        // addHead writes into xmlHelper.head and the other builders into xmlHelper.body, so the
        // order of the calls below sets the order of elements in the output.
        xmlHelper.createDocument("05");
        //添加head节点到root下
        addHead(xmlHelper, blEndorse);
        //基本信息
        addBasePart(xmlHelper, blEndorse, ChgFlag);
        //车辆校验信息
        addCheckVehicle(xmlHelper, blEndorse);

        //返回最终xml字符串
        return xmlHelper.xmlToString();
    }

    /**
     * The caller owns the pool, including opening, closing and any transaction. This variant also
     * loads CIInsureValid and appends the Vehicle block.
     */
    public String encode(DbPool dbPool, BLEndorse blEndorse, String ChgFlag)
            throws Exception {
        //根据批单号查询批改校验记录
        this.getCIEndorValid(dbPool, blEndorse);
        // Stores the insured validation row on blEndorse. addCheckVehicle runs its own
        // BLCIInsureValid query and does not read this object.
        this.getCIInsureValid(dbPool, blEndorse);

        XmlHelper xmlHelper = new XmlHelper();

        xmlHelper.createDocument("05");
        //添加head节点到root下
        addHead(xmlHelper, blEndorse);
        //基本信息
        addBasePart(xmlHelper, blEndorse, ChgFlag);
        //车辆校验信息
        addCheckVehicle(xmlHelper, blEndorse);

        // Appended after the CHECK_VEHICLE and driver list elements, so Vehicle is the last child
        // of body.
        addVehicle(xmlHelper, blEndorse);

        //返回最终xml字符串
        return xmlHelper.xmlToString();
    }

    /**
     * 添加Head节点，以及Head下的节点User和Password
     *
     * @param xmlHelper XmlHelper
     * @throws Exception
     */
    protected void addHead(XmlHelper xmlHelper, BLEndorse blEndorse)
            throws Exception {
        // The company code of the first main row picks the USER and PASSWORD entries from
        // BZAppConfig, so a different branch sends different credentials.
        String strComCode = blEndorse.getBLPrpPmain().getArr(0).getComCode();
        xmlHelper.addNode("USER", BZAppConfig.getProperty(strComCode, "USER"),
                          xmlHelper.head);
        xmlHelper.addNode("PASSWORD", BZAppConfig.getProperty(strComCode, "PASSWORD"),
                          xmlHelper.head);
    }


    /**
     * 添加BASE_PART节点
     *
     * @param xmlHelper XmlHelper
     * @param ChgFlag   String
     * @throws Exception
     */
    protected void addBasePart(XmlHelper xmlHelper, BLEndorse blEndorse,
                               String ChgFlag) throws Exception {
        String DemandNo = "";
        String ApplyNo = "";
        String ActualAmendPremium = "";
        String EndorConformFlag = "";
        String EffectiveDate = "";
        // Reads row 0 of the validation record that getCIEndorValid stored, which is why the
        // lookup has to run before this builder.
        DemandNo = blEndorse.getBLCIEndorValid().getArr(0).getDemandNo();
        // The endorsement number from the validation row is sent as AMEND_POLICY_NO.
        ApplyNo = blEndorse.getBLCIEndorValid().getArr(0).getEndorseNo();
        ActualAmendPremium = blEndorse.getBLCIEndorValid().getArr(0).
                getChgPremium();
        EndorConformFlag = ChgFlag;
        // ValidDate must be in yyyy-MM-dd form, or parse throws ParseException and the whole
        // encode fails. The default SimpleDateFormat is lenient, so an out-of-range day or month
        // rolls over instead of failing.
        EffectiveDate = blEndorse.getBLPrpPhead().getArr(0).getValidDate();
        Date d0 = new SimpleDateFormat("yyyy-MM-dd").parse(EffectiveDate);
        EffectiveDate = new SimpleDateFormat("yyyyMMdd").format(d0);

        // Most children are fixed empty, and IS_AMEND_TAX is fixed "0". The effective date goes
        // out as eight digits followed by four zeros, twelve characters in all.
        Element base_part = xmlHelper.addNode("BASE_PART", xmlHelper.body);
        xmlHelper.addNode("AMEND_QUERY_NO", DemandNo, base_part);
        xmlHelper.addNode("AMEND_CONFIRM_NO", "", base_part);
        xmlHelper.addNode("AMEND_POLICY_NO", ApplyNo, base_part);
        xmlHelper.addNode("ACTUAL_AMEND_PREMIUM", ActualAmendPremium, base_part);
        xmlHelper.addNode("CHANGE_REASON_CODE", "", base_part);
        xmlHelper.addNode("CHANGE_RENSON_DESC", "", base_part);
        // The caller's flag is passed through unchanged.
        xmlHelper.addNode("ENDOR_CONFORM_FLAG", EndorConformFlag, base_part);
        xmlHelper.addNode("EFFECTIVE_DATE", EffectiveDate+"0000", base_part);
        xmlHelper.addNode("IS_AMEND_TAX", "0", base_part);
        xmlHelper.addNode("TAX_ACTUAL_AMEND_PREMIUM", "", base_part);
        xmlHelper.addNode("TAX_CHANGE_REASON_CODE", "", base_part);
        xmlHelper.addNode("TAX_CHANGE_RENSON_DESC", "", base_part);
    }

    /**
     * 添加CHECK_VEHICLE节点
     *
     * @param xmlHelper XmlHelper
     */
    protected void addCheckVehicle(XmlHelper xmlHelper, BLEndorse blEndorse) throws
            Exception {
        String ConfirmSequenceNo = "";
        String AmendQueryNo = "";
        String CarMark = "";
        String VehcleType = "";
        String UseType = "";
        String EngineNo = "";
        String RackNo = "";
        String CertiCode = "";
        String DriverNo = "";
        String CertiType = "";
        String effectiveDate = ""; //批改生效日期
        String AmendDriver = "";
        String tVehicleStyle = "";
        String tPower = "";
        String tRackNoFlag = "";
        String tEndorType = "";
        String tOwner = "";
        String tEnrollDate="";

        // The policy is reloaded by the policy number on the endorsement head. Every vehicle field
        // below comes from row 0 of PrpCPitemCar.
        BLCPolicy blCPolicy = new BLCPolicy();
        blCPolicy.getData(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
        BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
        // The policy number is quote-escaped before it is embedded in the condition. The ValidNo
        // of the first matching row becomes CONFIRM_SEQUENCE_NO.
        blCIInsureValid.query(" policyNo='"+toSqlLiteral(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo())+"'");
        ConfirmSequenceNo = blCIInsureValid.getArr(0).getValidNo();
        effectiveDate = blEndorse.getBLPrpPhead().getArr(0).getValidDate();
        Date d0 = new SimpleDateFormat("yyyy-MM-dd").parse(effectiveDate);
        effectiveDate = new SimpleDateFormat("yyyyMMdd").format(d0);

        EngineNo = blCPolicy.getBLPrpCPitemCar().getArr(0).getEngineNo();
        VehcleType = blCPolicy.getBLPrpCPitemCar().getArr(0).
                getLicenseKindCode();
        RackNo = blCPolicy.getBLPrpCPitemCar().getArr(0).getFrameNo();
        CarMark = blCPolicy.getBLPrpCPitemCar().getArr(0).getLicenseNo();
        String ownPerson = blCPolicy.getBLPrpCPitemCar().getArr(0).getCarOwner();

        // Each insured row whose InsuredFlag is "1" overwrites the certificate values, so the last
        // such row wins. If no row matches, CERTI_TYPE and CERTI_CODE stay empty. A null
        // InsuredFlag throws NullPointerException at equals.
        for (int i = 0; i < blCPolicy.getBLPrpCPinsured().getSize(); i++) {
            if (blCPolicy.getBLPrpCPinsured().getArr(i).getInsuredFlag().equals(
                    "1")) {
                CertiType = TransCodeCI.convertCertiTypePf(
                        blCPolicy.getBLPrpCPinsured().getArr(i).
                        getIdentifyType());
                CertiCode = blCPolicy.getBLPrpCPinsured().getArr(i).
                        getIdentifyNumber();
            }
        }
        
        // The enrollment date gets the same yyyy-MM-dd to yyyyMMdd conversion, but no zeros are
        // appended, so it stays eight digits.
        tEnrollDate = blCPolicy.getBLPrpCPitemCar().getArr(0).
                                                          getEnrollDate();
                                  d0 = new SimpleDateFormat("yyyy-MM-dd").parse(tEnrollDate);
                                  tEnrollDate = new SimpleDateFormat("yyyyMMdd").format(d0);
        

        // Any value other than "1", null included, becomes "0", so RACK_NO_FLAG is always "0" or
        // "1".
        tRackNoFlag = blCPolicy.getBLPrpCPitemCar().getArr(0).getIsRightFrameNo();
        if(tRackNoFlag == null || !"1".equals(tRackNoFlag)){
        	tRackNoFlag = "0";
        }
        
        // Uses both the use-nature code and the car kind code, since TransCodeCI maps them
        // together into a single code.
        UseType = TransCodeCI
                .tranPfUseNature(blCPolicy.getBLPrpCPitemCar().getArr(0).
                                 getUseNatureCode(),
                                 blCPolicy.getBLPrpCPitemCar().getArr(0).
                                 getCarKindCode()); // 使用性质
        // A non-numeric ExhaustScale throws NumberFormatException here. POWER sends the value
        // given by Str.round with 1 as its precision argument.
        tPower =
        		String.valueOf(Str.round(Double.parseDouble((blCPolicy.getBLPrpCPitemCar()
                                  .getArr(0).getExhaustScale())), 1));
        // When the plate is the literal 新车 marker, both the plate and the license kind are sent
        // empty.
        if ("新车".equals(CarMark)){
        	CarMark = "";
        	VehcleType = "";
        }
        
        // Only owner-change type "01" goes out as ENDOR_TYPE. Any other value, null included,
        // sends an empty element.
        tEndorType = blEndorse.getBLPrpPhead().getArr(0).getOwnerChgType();
        if(!"01".equals(tEndorType)){
        	tEndorType = "";
        }
        
        // Children are written in call order, so the sequence below is the element order the
        // receiver sees.
        Element CheckVehicle = xmlHelper.addNode("CHECK_VEHICLE",
                                                 xmlHelper.body);
        xmlHelper.addNode("CONFIRM_SEQUENCE_NO", ConfirmSequenceNo,
                          CheckVehicle); //校验序列号

        xmlHelper.addNode("AMEND_QUERY_NO", AmendQueryNo, CheckVehicle); //变更查询号
        xmlHelper.addNode("USE_TYPE", UseType, CheckVehicle); //车辆使用性质
        xmlHelper.addNode("CAR_MARK", CarMark, CheckVehicle); //车牌号
        xmlHelper.addNode("VEHICLE_TYPE", VehcleType, CheckVehicle); //VEHICLE_TPE
        xmlHelper.addNode("ENGINE_NO", EngineNo, CheckVehicle); //EngineNo
        xmlHelper.addNode("RACK_NO", RackNo, CheckVehicle); //RackNo
        xmlHelper.addNode("OWNER_NAME", ownPerson, CheckVehicle); //车主名称
        xmlHelper.addNode("CERTI_TYPE", CertiType, CheckVehicle); //证件类型
        xmlHelper.addNode("CERTI_CODE", CertiCode, CheckVehicle); //证件号码

        // AMEND_DRIVER is always "0" and VEHICLE_STYLE is always "X99", whatever the policy holds.
        xmlHelper.addNode("AMEND_DRIVER", "0", CheckVehicle); //是否变更驾驶人
        xmlHelper.addNode("DRIVER_NUM", DriverNo, CheckVehicle); //驾驶员人数

        xmlHelper.addNode("ENDOR_TYPE", tEndorType , CheckVehicle); //批单类型
        xmlHelper.addNode("VEHICLE_STYLE", "X99", CheckVehicle); //车辆类型
        xmlHelper.addNode("POWER", tPower, CheckVehicle); //排气量
        xmlHelper.addNode("VEHICLE_REGISTER_DATE",tEnrollDate,CheckVehicle); //初登日期     
        xmlHelper.addNode("RACK_NO_FLAG", tRackNoFlag, CheckVehicle); //车架号标志
        
        String  vCategory = "";
        double vPersonLimit = 0;
        double vWeightLimit = 0;
        double vTotalWeight = 0;
        double vDisplace = 0;

        //查车分类
        blCPolicy.getData(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());  
        // Seat count goes through Integer.parseInt, so a value such as "5.0" throws
        // NumberFormatException here, even though the later parseDouble would accept it. Ton count
        // must parse as a double.
        int vSeatlimit = Integer.parseInt(blCPolicy.getBLPrpCPitemCar().getArr(0)
                .getSeatCount());
        double vWeightlimit = Double.parseDouble(blCPolicy.getBLPrpCPitemCar().getArr(0).getTonCount());
        vCategory = TransCodeCI.tranPfCarKind(vSeatlimit, vWeightlimit, blCPolicy.getBLPrpCPitemCar().getArr(0).getCarKindCode());
        //核定载人数
        vPersonLimit =  Double.parseDouble(blCPolicy.getBLPrpCPitemCar().getArr(0).getSeatCount());
        //核定载重量
        vWeightLimit =  Double.parseDouble(blCPolicy.getBLPrpCPitemCar().getArr(0).getTonCount());
        //排气量
        vDisplace = (int) (Double.parseDouble((blCPolicy.getBLPrpCPitemCar()
                                  .getArr(0).getExhaustScale()))*1000);
    
        xmlHelper.addNode("VEHICLE_CATEGORY", vCategory, CheckVehicle); //车辆种类
        // The int casts truncate. A ton count of "1.5" sends LIMIT_LOAD "1" here, while addVehicle
        // multiplies by 1000 first and sends "1500".
        xmlHelper.addNode("LIMIT_LOAD_PERSON", (int) vPersonLimit + "",
                          CheckVehicle); //核定载人数
        xmlHelper.addNode("LIMIT_LOAD", (int) vWeightLimit + "", CheckVehicle); //核定载重量
        // WHOLE_WEIGHT is always "0", and NOTICE_TYPE is always the same literal text.
        xmlHelper.addNode("WHOLE_WEIGHT", "0", CheckVehicle); //整备质量
        xmlHelper.addNode("DISPLACEMENT", (int) vDisplace + "", CheckVehicle); //排气量
        xmlHelper.addNode("NOTICE_TYPE", "公告型号", CheckVehicle); //公告型号
        //添加驾驶员信息
        addCheckDriver(xmlHelper, blEndorse, xmlHelper.body);
    }

    /**
     * 添加CHECK_DRIVER_LIST节点
     *
     * @param xmlHelper XmlHelper
     * @param check_item Element
     */
    protected void addCheckDriver(XmlHelper xmlHelper,
                                  BLEndorse blEndorse, Element check_item) throws
            Exception {
        String LicenseNo = "";
        String tCertiType = ""; //证件类型
        String IsMaster = "";
        String Area = "";
        String Gender = "";
        String DriverPeriod = "";
        String Age = "";
        String DriverType = "";

        // addCheckVehicle passes xmlHelper.body as check_item, so the list is a sibling of
        // CHECK_VEHICLE, not its child. The list holds exactly one CHECK_DRIVER, and all eight of
        // its fields are empty strings.
        Element driver_list = xmlHelper.addNode("CHECK_DRIVER_LIST",
                                                check_item);
        Element driver = xmlHelper.addNode("CHECK_DRIVER", driver_list);

        xmlHelper.addNode("LICENSE_NO", LicenseNo, driver); //驾驶证号
        xmlHelper.addNode("CERTI_TYPE", tCertiType, driver); //证件类型
        xmlHelper.addNode("IS_MASTER", IsMaster, driver); //是否主驾驶员
        xmlHelper.addNode("AREA", Area, driver); //初次领证区域
        xmlHelper.addNode("GENDER", Gender, driver); //性别
        xmlHelper.addNode("DRIVER_PERIOD", DriverPeriod, driver); //报考驾照周期
        xmlHelper.addNode("AGE", Age, driver); //年龄
        xmlHelper.addNode("DRIVER_TYPE", DriverType, driver); //驾驶员类型
    }
    
    
    
    /**
     * 添加Vehicle节点
     *
     * @param xmlHelper XmlHelper
     */
    protected void addVehicle(XmlHelper xmlHelper,
                                  BLEndorse blEndorse) throws
            Exception {

        String  vCategory = "";
        double vPersonLimit = 0;
        double vWeightLimit = 0;
        double vTotalWeight = 0;
        double vDisplace = 0;

        //查车分类
        BLCPolicy blCPolicy = new BLCPolicy();
        // Runs a separate policy load for the same policy number, so this block does not depend on
        // the one addCheckVehicle loaded.
        blCPolicy.getData(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
        int vSeatlimit = Integer.parseInt(blCPolicy.getBLPrpCPitemCar().getArr(0)
                .getSeatCount());
        double vWeightlimit = Double.parseDouble(blCPolicy.getBLPrpCPitemCar().getArr(0).getTonCount());
        vCategory = TransCodeCI.tranPfCarKind(vSeatlimit, vWeightlimit, blCPolicy.getBLPrpCPitemCar().getArr(0).getCarKindCode());
        //核定载人数
        vPersonLimit =  Double.parseDouble(blCPolicy.getBLPrpCPitemCar().getArr(0).getSeatCount());
        //核定载重量
        vWeightLimit =  Double.parseDouble(blCPolicy.getBLPrpCPitemCar().getArr(0).getTonCount())*1000;
        //排气量
        vDisplace = Str.round(Double.parseDouble((blCPolicy.getBLPrpCPitemCar()
                                  .getArr(0).getExhaustScale())), 1)*1000;
        

        // The element name is mixed-case "Vehicle", unlike the upper-case names used elsewhere.
        Element vehicle_item = xmlHelper.addNode("Vehicle",xmlHelper.body);

        xmlHelper.addNode("VEHICLE_CATEGORY", vCategory, vehicle_item); //车辆种类
        xmlHelper.addNode("LIMIT_LOAD_PERSON", (int) vPersonLimit + "",
                          vehicle_item); //核定载人数
        xmlHelper.addNode("LIMIT_LOAD", (int) vWeightLimit + "", vehicle_item); //核定载重量
        xmlHelper.addNode("WHOLE_WEIGHT", "0", vehicle_item); //整备质量
        xmlHelper.addNode("DISPLACEMENT", (int) vDisplace + "", vehicle_item); //排气量
    }
    
    
    

    /**
     * 添加一个节点信息
     *
     * @param sb StringBuffer
     * @param name String
     * @param value String
     */
    public static void addNode(StringBuffer sb, String name, String value) {
        // & must be escaped first so the other entities are not escaped twice
        value = StringUtils.replace(value, "&", "&amp;");
        // Escapes the other four markup characters, apostrophe included. The element name is
        // appended as given, without escaping.
        value = StringUtils.replace(value, "<", "&lt;");
        value = StringUtils.replace(value, ">", "&gt;");
        value = StringUtils.replace(value, "'", "&apos;");
        value = StringUtils.replace(value, "\"", "&quot;");
        sb.append("<");
        sb.append(name);
        sb.append(">");
        sb.append(value);
        sb.append("</");
        sb.append(name);
        sb.append(">");
        // Every element ends with CRLF, so repeated calls give one element per line.
        sb.append("\r\n");
    }

    /**
     * Opens a pool on the data source named by the DDCCDATASOURCE setting. On failure it rolls
     * back, logs and rethrows the same exception. The finally block closes the pool on both paths.
     */
    private void getCIEndorValid(BLEndorse blEndorse) throws Exception {
        DbPool dbPool = new DbPool();

        try {
            dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getCIEndorValid(dbPool, blEndorse);
        } catch (Exception exception) {
            dbPool.rollbackTransaction();
            logger.error("getCIEndorValid(BLEndorse)", exception);
            throw exception;
        } finally {
            dbPool.close();
        }
    }

    /**
     * The SQL is built by concatenation with the escaped endorsement number. Only v.get(0) is
     * used, and an empty result makes Vector.get throw ArrayIndexOutOfBoundsException. The row is
     * wrapped in a new BLCIEndorValid that replaces whatever blEndorse held.
     */
    private void getCIEndorValid(DbPool dbPool, BLEndorse blEndorse) throws Exception {
        String strSql =
                " Select * from CIEndorValid WHERE EndorseNo = '"
                + toSqlLiteral(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo()) +
                "'";
        DBCIEndorValid dbCIEndorValid = new DBCIEndorValid();
        Vector v = dbCIEndorValid.findByConditions(dbPool, strSql);

        CIEndorValidSchema ciEndorValidSchema = (CIEndorValidSchema) v.get(0);
        BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
        blCIEndorValid.setArr(ciEndorValidSchema);
        blEndorse.setBLCIEndorValid(blCIEndorValid);
    }

    // 根据policy no 查询投保核保确认
    private void getCIInsureValid(DbPool dbPool, BLEndorse blEndorse) throws Exception {
        // Same pattern, keyed by the policy number on the endorsement head. Only the first row is
        // kept, and none at all throws.
        String strSql =
                " Select * from ciinsurevalid WHERE PolicyNo = '"
                + toSqlLiteral(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo()) +
                "'";
        DBCIInsureValid dbCIInsureValid = new DBCIInsureValid();
        Vector v = dbCIInsureValid.findByConditions(dbPool, strSql);

        CIInsureValidSchema ciInsureValidSchema = (CIInsureValidSchema) v.get(
                0);
        BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
        blCIInsureValid.setArr(ciInsureValidSchema);
        blEndorse.setBLCIInsureValid(blCIInsureValid);
    }

    // 转义SQL字符串常量中的单引号
    private static String toSqlLiteral(String value) {
        // Each single quote is doubled so the value stays inside one SQL literal, for example a'b
        // becomes a''b. Null comes back as null, and concatenation then turns it into the text
        // null.
        return value == null ? value : value.replace("'", "''");
    }



}

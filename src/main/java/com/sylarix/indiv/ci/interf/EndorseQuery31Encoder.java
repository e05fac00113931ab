/*
 * Builds an XML request, declared as GB2312, that reports how the in-memory BLPolicy (the changed
 * policy) differs from the policy stored under the same policy number. encode appends the XML
 * declaration and then a PACKET made of a HEAD and a BODY. Most BODY sections reload the stored
 * rows with getData or query, compare them field by field with the in-memory rows, and write the
 * new value where the two differ and an empty element where they match. All methods append to one
 * shared StringBuffer, so the element order of the message is the call order in addBody. A parse
 * failure or a failed lookup throws and ends the encoding with no message returned.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Vector;

/**
 * 批改查询请求报文编码
 */
public class EndorseQuery31Encoder {

    /**
     * Returns the finished request text. validDate must be at least ten characters in a yyyy-MM-dd
     * style layout, because addBasePart cuts characters 0-3, 5-6 and 8-9 out of it.
     * addBusiCoverage also writes it, with its dashes removed, as the end date of removed
     * coverages.
     */
    public String encode(BLPolicy blPolicy, String validDate) throws Exception {

        // The 4000 is only the starting capacity. StringBuffer grows as the sections are appended,
        // so a longer message is still built in full.
        StringBuffer buf = new StringBuffer(4000);

        // XML头部
        addXMLHead(buf);

        // 报文部分
        addPacket(buf, blPolicy, validDate);

        // Nothing here checks the markup. The text is exactly what the add* methods appended, in
        // their call order.
        return buf.toString();
    }

    /**
     * 添加XML头部
     * @param buf
     */
    protected void addXMLHead(StringBuffer buf) {

        // Only the declaration names GB2312. The Java String returned by encode is not encoded
        // here, so whatever sends it has to write its bytes as GB2312 to match the declaration.
        buf.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
    }

    /**
     * 添加报文部分
     * @param buf
     * @param blPolicy
     * @throws Exception
     */
    protected void addPacket(StringBuffer buf, BLPolicy blPolicy, String validDate) throws Exception {

        // The root element opens before HEAD and BODY and closes after them. If either one throws,
        // the half-built buffer is never returned, because the exception leaves encode.
        buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");

        // 报文头
        addHead(buf, blPolicy);

        // 报文体
        addBody(buf, blPolicy, validDate);

        buf.append("</PACKET>");
    }

    /**
     * 添加报文头
     * @param buf
     * @throws Exception
     */
    protected void addHead(StringBuffer buf, BLPolicy blPolicy) throws Exception {

        // 取出投保单位代码
        String strComCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();

        // The company code comes from the first main record, so getArr(0) needs at least one
        // BLPrpCmain row. It is handed to PubTools.addLoginInfor to build the login part of HEAD.
        buf.append("<HEAD>");

        // 请求类型
        PubTools.addNode(buf, "REQUEST_TYPE", "04");
        // 登陆信息
        PubTools.addLoginInfor(buf, strComCode);

        // HEAD holds only the fixed REQUEST_TYPE value "04" and the login information.
        buf.append("</HEAD>");
    }

    /**
     * 添加报文体
     * @param buf
     * @param blPolicy
     * @throws Exception
     */
    protected void addBody(StringBuffer buf, BLPolicy blPolicy, String validDate) throws Exception {

        // The sections below run in a fixed order: base part, tax, commercial coverage,
        // adjustments (only for risk code "0501"), drivers, policy holder, insured. Reordering the
        // calls reorders the elements in the message.
        buf.append("<BODY>");

        // 基本信息
        addBasePart(buf, blPolicy, validDate);

        // 车船税
        addTaxList(buf, blPolicy);

        // 商业险
        addBusiCoverageList(buf, blPolicy, validDate);

        // 调整系数
        if ("0501".equals(blPolicy.getBLPrpCmain().getArr(0).getRiskCode())) {
            // addAdjustList has its own output test as well: risk code not "0507" and first kind
            // code not "BZ". Since it is only reached for "0501", only the kind-code test can
            // still drop the ADJUST_LIST element here.
            addAdjustList(buf, blPolicy);
        }

        // 增加 驾驶员信息列表
        addDriverList(buf, blPolicy);

        //增加字段 POLICY_HOLDER  
        addPH_LIST(buf, blPolicy);
        
        //增加被保险人节点
        INSURED_LIST(buf, blPolicy);
        
        // BODY is closed only after every section returns, so an exception in any section leaves
        // no returned message.
        buf.append("</BODY>");
    }

    /**
     * 基本信息,只上传更改前后不同的字段
     * @param buf
     * @param blPolicy
     * @param validDate
     * @throws Exception
     */
    protected void addBasePart(StringBuffer buf, BLPolicy blPolicy, String validDate) throws Exception {

        //接收了变量列表中各个元素的单元信息
    	// UseType 使用性质列表信息
    	String strVehicleType = "";//号牌种类 'VEHICLE_TYPE'

		// Holds the category worked out from the changed vehicle values. strVehicleCategoryOld
		// holds the one worked out from the stored values, and VEHICLE_CATEGORY is filled only
		// when the two differ.
		String strVehicleCategory = "";//使用性质明细 '车辆子种类',

		String strVehicleCategoryOld = "";

		// Each str* value stays empty unless its field changed, and an empty value is written as
		// an empty element.
		String strUseType = "";
		String strEngineNo = "";//发动机号码 'ENGINE_NO',
		String strRackNo = "";//车架号码 'RACK_NO',
		String strDriverNum = "";// '驾驶员编码','DRIVER_NUM',
		String strValidDate = "";//'生效日期',EFFECTIVE_DATE
		String strLicenseNo = ""; // 车牌号
		String strCarOwner = "";//'车主姓名', OWNER_NAME

    	String policyno = "";
    	//车龄 'USE_AGES',
		String strUseAges = "";
		//'行驶里程','MILEAGES',
		String strMileages = "";
		//'生产厂家','MADE_FACTORY'
		String strMadeFactory = "";
		//'品牌名','VEHICLE_BRAND'
		String strVehicleBrand = "";
		//'品牌型号','VEHICLE_MODEL'
		String strVehicleModel = "";
		// 本次查询序号 	SEARCH_SEQUENCE_NO
		String strSearchSequenceNo = "";
		
		int index = 0;

        //赋给更改前保单的单证流水号和验证码的值(查表CIInsureValid)
        DbPool dbPool = new DbPool();

        // The connection opened below is closed in the finally block whether the lookup succeeds
        // or throws.
        try {

            // The data source name is read from the DDCCDATASOURCE system property.
            dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            // The transaction covers only the single read of CIInsureValid.
            dbPool.beginTransaction();

            // 查询所有插入数据库的 validNo autocode
            String sqlWhere = new StringBuilder(" Select * from CIInsureValid WHERE PolicyNo = ").append("'").append(String.valueOf(blPolicy.getBLPrpCmain().getArr(0).
            		getPolicyNo()).replace("'", "''")).append("'").toString();

            // The condition is built by string concatenation. Single quotes inside the policy
            // number are doubled so the value stays inside one SQL literal: a number containing
            // O'B is written as 'O''B'.
            DBCIInsureValid dbCIInsureValid = new DBCIInsureValid();
            // findByConditions returns the matching rows as a Vector of CIInsureValidSchema
            // objects.
            Vector vector = dbCIInsureValid.findByConditions(dbPool, sqlWhere);
            // Only the first returned row is used. With no row, get(0) throws, and the catch logs
            // the error and rethrows it, so encoding stops.
            CIInsureValidSchema cIInsureValidSchema = (CIInsureValidSchema) vector.get(0);//根据保单号只能查出一条记录,这里按下标取0 
            //生成数据
            BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
            // The row is wrapped in a fresh BLCIInsureValid, so the object stored on the policy
            // holds just this one row.
            blCIInsureValid.setArr(cIInsureValidSchema);
            // Must happen before BASE_PART is written, because CONFIRM_SEQUENCE_NO is read back
            // through blPolicy.getBLCIInsureValid().getArr(0).getValidNo().
            blPolicy.setBLCIInsureValid(blCIInsureValid);//不论查出多少条记录,赋给blPolicyBL的数组都只有一条记录

            // Committing just ends the read-only transaction before the connection is closed.
            dbPool.commitTransaction();

        }
        catch (Exception e)
        {
            // The transaction only covers a read, so rolling back here just ends it. The exception
            // is rethrown and encoding stops.
            dbPool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        }

        finally
        {
            // Runs after the commit, or after the rollback and rethrow, so the pooled connection
            // is released on both paths.
            dbPool.close();
        }

        //生效日期 (2012-11-20 转换成 20121120)
        strValidDate = new StringBuilder(String.valueOf(validDate.substring(0, 4))).append(validDate.substring(5, 7)).
                append(validDate.substring(8, 10)).
                toString();
		//***********************
        //存储更改前后的信息为数组然后比较
		
		//获取更改前保单的数组
		policyno = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
		// A fresh BLPrpCitemCar is loaded from storage by policy number and serves as the
		// before-change vehicle row. Every later comparison reads getArr(0) of both this object
		// and the policy's own row, so each side needs at least one row.
		BLPrpCitemCar bLPrpCitemCarOld = new BLPrpCitemCar();
		bLPrpCitemCarOld.getData(policyno);
		
		//获取更改后保单的数组
        PrpCitemCarSchema prpCitemCarSchema = null;
        // The after-change vehicle row is the first item-car row already held by the in-memory
        // policy.
        prpCitemCarSchema = blPolicy.getBLPrpCitemCar().getArr(0);
		//***********************
        
        buf.append("<BASE_PART>");

        // 验证号
        PubTools.addNode(buf, "CONFIRM_SEQUENCE_NO", blPolicy.getBLCIInsureValid().getArr(0).getValidNo());
        // AMEND_QUERY_NO is always sent empty.
        PubTools.addNode(buf, "AMEND_QUERY_NO", "");
        // EFFECTIVE_DATE carries validDate with its separators taken out: characters 0-3, 5-6 and
        // 8-9 are joined, so a yyyy-MM-dd value becomes yyyyMMdd. A shorter validDate throws
        // StringIndexOutOfBoundsException.
        PubTools.addNode(buf, "EFFECTIVE_DATE", strValidDate);

        // 以旧换新的更改报文

        // 使用性质

        if (bLPrpCitemCarOld.getArr(0).getUseNatureCode().equals(prpCitemCarSchema.getUseNatureCode()) && bLPrpCitemCarOld.getArr(0).getCarKindCode().equals(prpCitemCarSchema.getCarKindCode()))
        {
            //无需更改
            PubTools.addNode(buf, "USE_TYPE", "");

        }
        else
        {
            // Reached when either the use nature or the car kind code changed. The code is worked
            // out from the new values only. For example, car kind "A0" with use nature "9B" gives
            // "102".
            strUseType = encoderUseType(blPolicy.getBLPrpCitemCar().getArr(0).getUseNatureCode(), blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode());
            PubTools.addNode(buf, "USE_TYPE", strUseType);
        }

        // 核定载客 核定吨位 排量
        if (bLPrpCitemCarOld.getArr(0).getCarKindCode().equals(prpCitemCarSchema.getCarKindCode()) &&
            bLPrpCitemCarOld.getArr(0).getSeatCount().equals(prpCitemCarSchema.getSeatCount()) &&
            Double.parseDouble(bLPrpCitemCarOld.getArr(0).getTonCount()) == Double.parseDouble(prpCitemCarSchema.getTonCount()) &&
            Double.parseDouble(bLPrpCitemCarOld.getArr(0).getExhaustScale()) == Double.parseDouble(prpCitemCarSchema.getExhaustScale()))
        {
            // All four values match. Tonnage and exhaust are compared as parsed doubles, so "5"
            // and "5.00" count as equal. Seat counts are compared as strings, so "5" and "05"
            // count as different.
            PubTools.addNode(buf, "VEHICLE_CATEGORY", "");
        }
        else
        {
            // The category is worked out for the new values and for the old ones. Each call parses
            // seat count, tonnage and exhaust, so an empty or non-numeric value throws here.
            strVehicleCategory = encoderVehicleCategory(blPolicy, blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode(), blPolicy
                    .getBLPrpCitemCar().getArr(0).getExhaustScale(), blPolicy.getBLPrpCitemCar().getArr(0).getTonCount(), blPolicy
                    .getBLPrpCitemCar().getArr(0).getSeatCount());

            strVehicleCategoryOld = encoderVehicleCategory(blPolicy, bLPrpCitemCarOld.getArr(0).getCarKindCode(), bLPrpCitemCarOld.getArr(0)
                    .getExhaustScale(), bLPrpCitemCarOld.getArr(0).getTonCount(), bLPrpCitemCarOld.getArr(0).getSeatCount());

            // Raw values can differ while the category stays the same. An A0 car going from 4 to 5
            // seats gives "11" on both sides, so the element stays empty.
            if (!(strVehicleCategory.equals(strVehicleCategoryOld)))
            {
                PubTools.addNode(buf, "VEHICLE_CATEGORY", strVehicleCategory);
            }
            else
            {
                PubTools.addNode(buf, "VEHICLE_CATEGORY", "");
            }

        }

        // 车牌号
        //车牌号有变更且OtherNature第七位为1时才上传
        if (!(bLPrpCitemCarOld.getArr(0).getLicenseNo().equals(prpCitemCarSchema.getLicenseNo())) && blPolicy.getBLPrpCitemCar().getArr(0).getOtherNature().length()>6 && (blPolicy.getBLPrpCitemCar().getArr(0).getOtherNature().charAt(6) == '1'))
        {
        	// The length>6 test keeps charAt(6) from throwing on a short OtherNature. A changed
        	// plate with a short OtherNature is sent empty.
        	strLicenseNo = blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo();
            PubTools.addNode(buf, "CAR_MARK", strLicenseNo);
        }
        else
        {
            PubTools.addNode(buf, "CAR_MARK", "");
        }

        // 号牌种类
        if (!bLPrpCitemCarOld.getArr(0).getLicenseKindCode().equals(prpCitemCarSchema.getLicenseKindCode()))
        {
            // License kind codes are compared as exact strings, and the new code is sent when they
            // differ.
            strVehicleType = blPolicy.getBLPrpCitemCar().getArr(0).getLicenseKindCode();
            PubTools.addNode(buf, "VEHICLE_TYPE", strVehicleType);
        }
        else
        {
            PubTools.addNode(buf, "VEHICLE_TYPE", "");
        }

        //	 	'发动机号码', 'ENGINE_NO'
        if (!bLPrpCitemCarOld.getArr(0).getEngineNo().equals(prpCitemCarSchema.getEngineNo()))
        {
            // Engine numbers are compared as exact strings, so a change in letter case or spacing
            // alone also counts as a change.
            strEngineNo = blPolicy.getBLPrpCitemCar().getArr(0).getEngineNo();
            PubTools.addNode(buf, "ENGINE_NO", strEngineNo);
        }
        else
        {
            PubTools.addNode(buf, "ENGINE_NO", "");
        }

        //车架号 'RACK_NO'
        if (!bLPrpCitemCarOld.getArr(0).getFrameNo().equals(prpCitemCarSchema.getFrameNo()))
        {
            // Frame numbers follow the same exact-string rule as engine numbers.
            strRackNo = blPolicy.getBLPrpCitemCar().getArr(0).getFrameNo();
            PubTools.addNode(buf, "RACK_NO", strRackNo);
        }
        else
        {
            PubTools.addNode(buf, "RACK_NO", "");
        }

        // 车主 'OWNER_NAME'
        if (!bLPrpCitemCarOld.getArr(0).getCarOwner().equals(prpCitemCarSchema.getCarOwner()))
        {
            // When the owner changes, CERTI_TYPE and CERTI_CODE carry the fixed values "99" and
            // "111". They are not read from the policy.
            strCarOwner = blPolicy.getBLPrpCitemCar().getArr(0).getCarOwner();
            PubTools.addNode(buf, "OWNER_NAME", strCarOwner);
            PubTools.addNode(buf, "CERTI_TYPE", "99");
            PubTools.addNode(buf, "CERTI_CODE", "111");
        }
        else
        {
            // Unchanged owner: all three owner elements are empty, so no certificate values are
            // sent without a name.
            PubTools.addNode(buf, "OWNER_NAME", "");
            PubTools.addNode(buf, "CERTI_TYPE", "");
            PubTools.addNode(buf, "CERTI_CODE", "");
        }

        //	 所有驾驶员 'AMEND_DRIVER'  //更改后
        PubTools.addNode(buf, "AMEND_DRIVER", "");
        //'驾驶员编码','DRIVER_NUM',
        PubTools.addNode(buf, "DRIVER_NUM", "");

        //车龄 'USE_AGES',
        if (!bLPrpCitemCarOld.getArr(0).getUseYears().equals(prpCitemCarSchema.getUseYears()))
        {
            // Use years are compared as strings, so "3" and "3.0" count as a change.
            strUseAges = blPolicy.getBLPrpCitemCar().getArr(0).getUseYears();
            PubTools.addNode(buf, "USE_AGES", strUseAges);
        }
        else
        {
            PubTools.addNode(buf, "USE_AGES", "");
        }

        //  '行驶里程','MILEAGES',
        if (!bLPrpCitemCarOld.getArr(0).getRunMiles().equals(prpCitemCarSchema.getRunMiles()))
        {
            strMileages = blPolicy.getBLPrpCitemCar().getArr(0).getRunMiles();

            // Only a non-empty mileage is parsed. An empty new value is sent as an empty element,
            // and a non-numeric one throws NumberFormatException.
            if (!"".equals(strMileages))
            {
                // Math.round returns a long, so the mileage is sent as a whole number: 12345.6
                // becomes "12346" and 12345.4 becomes "12345".
                strMileages = new StringBuilder().append(Math.round(Double.parseDouble(strMileages))).toString();
            }
            else
            {
                strMileages = "";
            }

            // MILEAGES is sent only when RunMiles differs as a string from the stored value. Its
            // value here is the rounded whole number.
            PubTools.addNode(buf, "MILEAGES", strMileages);
        }
        else
        {
            PubTools.addNode(buf, "MILEAGES", "");
        }

        //'生产厂家','MADE_FACTORY'
        PubTools.addNode(buf, "MADE_FACTORY", strMadeFactory);

        //'品牌名','VEHICLE_BRAND'
        if (!bLPrpCitemCarOld.getArr(0).getBrandName().equals(prpCitemCarSchema.getBrandName()))
        {
            // Brand names are compared as exact strings, and the new name is sent when they
            // differ.
            strVehicleBrand = blPolicy.getBLPrpCitemCar().getArr(0).getBrandName();
            PubTools.addNode(buf, "VEHICLE_BRAND", strVehicleBrand);
        }
        else
        {
            PubTools.addNode(buf, "VEHICLE_BRAND", "");
        }

        //'品牌型号','VEHICLE_MODEL'
        if (!bLPrpCitemCarOld.getArr(0).getModelCode().equals(prpCitemCarSchema.getModelCode()))
        {
            // The model code is sent under VEHICLE_MODEL when it differs.
            strVehicleModel = blPolicy.getBLPrpCitemCar().getArr(0).getModelCode();
            PubTools.addNode(buf, "VEHICLE_MODEL", strVehicleModel);
        }
        else
        {
            PubTools.addNode(buf, "VEHICLE_MODEL", "");
        }

        //'VEHICLE_CODE'
        if(bLPrpCitemCarOld.getArr(0).getExtendChar3()!=null){
        	// A stored ExtendChar3 that is not null is compared with the new one, and the new
        	// value is sent only when they differ.
        	if (!bLPrpCitemCarOld.getArr(0).getExtendChar3().equals(prpCitemCarSchema.getExtendChar3()))
        	{
        		// strVehicleModel is reused to hold ExtendChar3. VEHICLE_MODEL has already been
        		// written, so this assignment does not change that element.
        		strVehicleModel = blPolicy.getBLPrpCitemCar().getArr(0).getExtendChar3();
        		PubTools.addNode(buf, "VEHICLE_CODE", strVehicleModel);
        	}
        	else
        	{
        		PubTools.addNode(buf, "VEHICLE_CODE", "");
        	}
        }else{
        	// When the stored ExtendChar3 is null, nothing is compared and the new ExtendChar3 is
        	// sent as it is.
        	PubTools.addNode(buf, "VEHICLE_CODE", prpCitemCarSchema.getExtendChar3());
        }

        //其他 'OTHERS' 保持空
        PubTools.addNode(buf, "OTHERS", "");
        
        // BASE_PART always holds the same elements in the same order. Only their contents depend
        // on what changed.
        buf.append("</BASE_PART>");
        
    }

    /**
     * 车船税列表
     * @param buf
     * @param blPolicy
     * @throws Exception
     */
    protected void addTaxList(StringBuffer buf, BLPolicy blPolicy) throws Exception {

        // All six tax values start empty. They are set only when both versions have tax rows and
        // the field differs, so TAX_DATA is written with empty elements when either side has no
        // rows.
        String strTaxpayerCertiType = "";//  '纳税人证件类型', 'TAXPAYER_CERTI_TYPE',
        String strTaxpayerCertiCode = "";//  '纳税人证件号码', 'TAXPAYER_CERTI_CODE',
        String strPayNo = "";// '完税证号码', 'PAY_NO',
        String strFreeNo = "";// '免税证号码', 'FREE_NO',
        String strDepartment = "";//'征收单位','DEPARTMENT',
        String strTaxFlag = "";// '纳税减免标志','TAX_FLAG'
        String policyno = "";
        
        //去原保单信息
        BLPrpCcarshipTax blPrpCcarshipTaxOld = new BLPrpCcarshipTax();
        // This placeholder schema is replaced by the policy's first tax row when both sides have
        // tax data.
        PrpCcarshipTaxSchema prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();
        
        policyno = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();

        // The stored tax rows are loaded by policy number and serve as the before-change data.
        blPrpCcarshipTaxOld.getData(policyno);

        //原保单和更改后保单都有车船税信息时才比较
        // PrpCcarshipTax 车船税初始化
        if ((blPolicy.getBLPrpCcarshipTax().getSize() > 0) && (blPrpCcarshipTaxOld.getSize() > 0))
        {
            // Only the first row on each side is compared. Any further tax rows are ignored.
            prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(0);
            // 暂时取iDetail(取证件类型,领取税单的时候需要 证件类型)
            //从原交强险申请信息那里可以拿到纳税人证件类型，这个接口中还不知道去哪里可以得到，所以就不写了
            strTaxpayerCertiType = "";

            // Each field below is compared as a string, and the new value is taken when it
            // differs.
            if(!blPrpCcarshipTaxOld.getArr(0).getTaxPayerCode().equals(prpCcarshipTaxSchema.getTaxPayerCode())){
            	  strTaxpayerCertiCode = prpCcarshipTaxSchema.getTaxPayerCode();
            }
            
            if(!blPrpCcarshipTaxOld.getArr(0).getPaidFreeCertificate().equals(prpCcarshipTaxSchema.getPaidFreeCertificate())){
            	  // PAY_NO is taken from PaidFreeCertificate when that field changed.
            	  strPayNo = prpCcarshipTaxSchema.getPaidFreeCertificate();
            }
            
            if(!blPrpCcarshipTaxOld.getArr(0).getPaidFreeCertificate().equals(prpCcarshipTaxSchema.getPaidFreeCertificate())){
            	// FREE_NO is built with the same comparison and from the same PaidFreeCertificate
            	// value, so it matches PAY_NO.
            	strFreeNo = prpCcarshipTaxSchema.getPaidFreeCertificate();
            }
            
            if(!blPrpCcarshipTaxOld.getArr(0).getTaxComName().equals(prpCcarshipTaxSchema.getTaxComName())){
            	strDepartment = prpCcarshipTaxSchema.getTaxComName();
            }
            
           // A changed relief flag has its leading digit removed: "1N" becomes "N", "2B" becomes
           // "B", and so on up to "6Q", which becomes "Q". Any other changed value is sent
           // unchanged.
           if(!blPrpCcarshipTaxOld.getArr(0).getTaxRelifFlag().equals(prpCcarshipTaxSchema.getTaxRelifFlag())){
        	   strTaxFlag = prpCcarshipTaxSchema.getTaxRelifFlag();//数据库中是 1N,对应到 2-2 交强险基本信息 中的纳税减免标志 应该是N
        	   if("1N".equals(strTaxFlag)){
        		   strTaxFlag = "N";
        	   }else if("2B".equals(strTaxFlag)){
        		   strTaxFlag = "B";
        	   }else if("3W".equals(strTaxFlag)){
        		   strTaxFlag = "W";
        	   }else if("4M".equals(strTaxFlag)){
        		   strTaxFlag = "M";
        	   }else if("5H".equals(strTaxFlag)){
        		   strTaxFlag = "H";
        	   }else if("6Q".equals(strTaxFlag)){
        		   strTaxFlag = "Q";
        	   }
           }
        }

        // TAX_LIST always holds exactly one TAX_DATA, even when nothing was compared.
        buf.append("<TAX_LIST>");

        buf.append("<TAX_DATA>");

        PubTools.addNode(buf, "TAXPAYER_CERTI_TYPE", strTaxpayerCertiType);
        PubTools.addNode(buf, "TAXPAYER_CERTI_CODE", strTaxpayerCertiCode);
        PubTools.addNode(buf, "PAY_NO", strPayNo);
        PubTools.addNode(buf, "FREE_NO", strFreeNo);
        PubTools.addNode(buf, "DEPARTMENT", strDepartment);
        PubTools.addNode(buf, "TAX_FLAG", strTaxFlag);

        buf.append("</TAX_DATA>");

        buf.append("</TAX_LIST>");
    }

    /**
     * 商业险
     * @param buf
     * @param blPolicy
     * @throws Exception
     */
    protected void addBusiCoverageList(StringBuffer buf, BLPolicy blPolicy, String validDate) throws Exception {

        // BusiCoverageList 商业险相关列表信息
        String strRiskCode = "";
        // Both codes are read from the first row, so the main list and the item-kind list must
        // each have at least one entry.
        String strKindCode = ""; 

        strRiskCode = blPolicy.getBLPrpCmain().getArr(0).getRiskCode();
        strKindCode = blPolicy.getBLPrpCitemKind().getArr(0).getKindCode();

        // The list is written only when the risk code is not "0507" and the first kind code is not
        // "BZ". Otherwise no BUSI_COVERAGE_LIST element appears at all, not even an empty one.
        if (!"0507".equals(strRiskCode) && !"BZ".equals(strKindCode))
        {
            // Each new item-kind row that finds a stored counterpart, or is flagged as new, adds
            // one BUSI_COVERAGE_DATA inside this element.
            buf.append("<BUSI_COVERAGE_LIST>");

            addBusiCoverage(buf, blPolicy, validDate);

            buf.append("</BUSI_COVERAGE_LIST>");

        }

    }

    /**
     * 上报空的商业险数据
     * @param buf
     * @param blPolicy
     * @throws Exception
     */
    protected void addBusiCoverageForCI(StringBuffer buf, BLPolicy blPolicy) throws Exception {

        // BusiCoverageData
        buf.append("<BUSI_COVERAGE_DATA>");

        // Writes the same eight elements, in the same order, as one entry from addBusiCoverage,
        // with every value empty.
        PubTools.addNode(buf, "COVERAGE_TYPE", "");
        PubTools.addNode(buf, "COVERAGE_CODE", "");
        PubTools.addNode(buf, "COM_COVERAGE_CODE", "");
        PubTools.addNode(buf, "LIMIT_AMOUNT", "");
        PubTools.addNode(buf, "BASED_PREMIUM", "");
        PubTools.addNode(buf, "BUSI_COVERAGE_PREMIUM", "");
        PubTools.addNode(buf, "START_DATE", "");
        PubTools.addNode(buf, "END_DATE", "");

        buf.append("</BUSI_COVERAGE_DATA>");
    }

    /**
     * 组织报文
     * @param buf
     * @param blPolicy
     * @throws Exception
     */
    protected void addBusiCoverage(StringBuffer buf, BLPolicy blPolicy, String validDate) throws Exception {

        // One index serves both loops. The first loop fills the lookup table and the second walks
        // the new rows.
        int i = 0;

        // These values are declared outside the loop, so each keeps its last assigned value until
        // an iteration sets it again.
        String strCoverageType = "";	// 保障项目类型
        String strCoverageCode = "";	// 险别代码
        String strComCoverageCode = "";	// 商业险险别代码
        String strLimitAmount = "";	// 保险限额
        String strBasedPremium = "";	// 基准保费
        String strBusiCoveragePremium = ""; // 保险费
        String strStartDate = "";	// 保险起期
        String strEndDate = "";     // 保险止期  
        String policyNo = "";

        BLPrpCitemKind blPrpCitemKindNew = new BLPrpCitemKind();
        BLPrpCitemKind blPrpCitemKindOld = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindOldSchema = null;
        PrpCitemKindSchema prpCitemKindNewSchema = null;
        PrpCitemKindSchema prpCitemKindSchemaTmp = null;
        
        // The table maps each stored row's ItemKindNo, as a string, to that row. If two stored
        // rows share a number, the later one replaces the earlier.
        Hashtable hashItemKind = new Hashtable();
        // The pattern gives two decimal places: 50000 becomes "50000.00" and 1234.567 becomes
        // "1234.57".
        DecimalFormat amountFormat = new DecimalFormat("0.00");

        // The new list is the policy's own item-kind object, read directly rather than reloaded.
        blPrpCitemKindNew = blPolicy.getBLPrpCitemKind();

        policyNo = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo(); //原保单号;

        // The stored rows for the same policy number are the before-change data.
        blPrpCitemKindOld.getData(policyNo);

        for (i = 0; i < blPrpCitemKindOld.getSize(); i++)
        {

            prpCitemKindSchemaTmp = blPrpCitemKindOld.getArr(i);

            // The key is built with the same StringBuilder form as the lookups in the second loop,
            // so both sides produce matching strings.
            hashItemKind.put((new StringBuilder()).append(prpCitemKindSchemaTmp.getItemKindNo()).toString(), prpCitemKindSchemaTmp);
        }

        for (i = 0; i < blPrpCitemKindNew.getSize(); i++)
        {
            prpCitemKindNewSchema = blPrpCitemKindNew.getArr(i);

            // 新增险别以自身作为原险别,其余按序号取原险别,取不到则跳过
            if (prpCitemKindNewSchema.getFlag().length() > 0)
            {
                // The length test guards charAt(0), so an empty flag takes the plain lookup path
                // instead.
                if (prpCitemKindNewSchema.getFlag().charAt(0) == 'I')
                {
                    prpCitemKindOldSchema = prpCitemKindNewSchema;
                }
                else
                {
                    prpCitemKindOldSchema = (PrpCitemKindSchema) hashItemKind.get((new StringBuilder()).append(prpCitemKindNewSchema.getItemKindNo()).
                            toString());
                }

                // A row whose counterpart is missing is skipped entirely and writes no
                // BUSI_COVERAGE_DATA.
                if (prpCitemKindOldSchema == null)
                {
                    continue;
                }
            }
            else
            {
                // An empty flag is looked up the same way, so an unflagged row with no stored
                // counterpart is also skipped.
                prpCitemKindOldSchema = (PrpCitemKindSchema) hashItemKind.get((new StringBuilder()).append(prpCitemKindNewSchema.getItemKindNo()).
                        toString());

                if (prpCitemKindOldSchema == null)
                {
                    continue;
                }
            }

            // The kind code is sent as COM_COVERAGE_CODE and also chooses the coverage type and
            // code below.
            strComCoverageCode = prpCitemKindNewSchema.getKindCode();

            strLimitAmount = prpCitemKindNewSchema.getAmount();

            // Amount must parse as a number, or NumberFormatException ends the encoding. For
            // example, "200000" is sent as "200000.00".
            strLimitAmount = amountFormat.format(Double.parseDouble(strLimitAmount));

            strStartDate = prpCitemKindNewSchema.getStartDate();
            strEndDate = prpCitemKindNewSchema.getEndDate();
            // Dashes are removed, so a yyyy-MM-dd value is sent as yyyyMMdd.
            strStartDate = this.correctDate(strStartDate);
            strEndDate = this.correctDate(strEndDate);

            // Each kind code maps to a type and a code. "BZ" gives "1"/"A02", "B" gives "2"/"B03",
            // "A" gives "3"/"C03", "G" gives "3"/"D03", and "D11" or "D12" gives "3"/"E03".
            if ("BZ".equals(strComCoverageCode))
            {
                strCoverageType = "1";

                strCoverageCode = "A02";
            }
            else if ("B".equals(strComCoverageCode))
            {
                strCoverageType = "2";

                strCoverageCode = "B03";
            }
            else if ("A".equals(strComCoverageCode))
            {
                strCoverageType = "3";

                strCoverageCode = "C03";
            } 
            
            else if ("G".equals(strComCoverageCode))
            {
                strCoverageType = "3";

                strCoverageCode = "D03";
            }
            
            else if ("D11".equals(strComCoverageCode) || "D12".equals(strComCoverageCode))
            {
                strCoverageType = "3";

                strCoverageCode = "E03";
            }

            else
            {
                // Any kind code not listed above falls through to type "9" with code "F03".
                strCoverageType = "9";

                strCoverageCode = "F03";
            }
            
            if (prpCitemKindNewSchema.getFlag().length() > 0)
            {
                // For a 'B' row, the end date becomes validDate with its dashes removed. Its
                // premium is then worked out in the branch for other flags below.
                if (prpCitemKindNewSchema.getFlag().charAt(0) == 'B') // 删除
                {
                    strEndDate = validDate;
                    strEndDate = this.correctDate(strEndDate);
                }

                if (prpCitemKindNewSchema.getFlag().charAt(0) == 'I') // 新增
                {
                    // A newly added row sends its full premium, rounded with Str.round to two
                    // places. BasePremium is sent as it is, without rounding.
                    strBusiCoveragePremium = prpCitemKindNewSchema.getPremium();
                    strBasedPremium = prpCitemKindNewSchema.getBasePremium();

                    if (!"".equals(strBusiCoveragePremium))
                    {
                        strBusiCoveragePremium = new StringBuilder().append(Str.round(Double.parseDouble(strBusiCoveragePremium), 2)).toString();
                    }
                }
                else // 其它批改原因。
                {
                    // Both premiums pass through ChgData.chgStrZero before parsing. The change
                    // sent is new minus old: 1200.5 against 1000.25 gives 200.25.
                    double dblPremiumNew = Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getPremium()));
                    double dblPremiumOld = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getPremium()));
                    double dblPremium = dblPremiumNew - dblPremiumOld;

                    dblPremium = Str.round(dblPremium, 2);

                    // The text comes from appending a double, so a whole difference such as 300 is
                    // written as "300.0", not "300.00".
                    strBusiCoveragePremium = new StringBuilder().append(dblPremium).toString();

                    // BASED_PREMIUM gets a new value only when the parsed base premiums differ.
                    // Otherwise the variable keeps whatever it last held.
                    if (Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getBasePremium())) != Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getBasePremium())))
                    {
                        strBasedPremium = new StringBuilder().append(Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getBasePremium())), 2)).
                                toString();
                    }
                }
            }
            else // 其它
            {
                // An unflagged row reports a zero premium change, and its base premium is not
                // reassigned.
                strBusiCoveragePremium = "0.00";
            }
            

            // One entry is written for each new row that survived the lookup, in the order of the
            // policy's item-kind list.
            buf.append("<BUSI_COVERAGE_DATA>");

            PubTools.addNode(buf, "COVERAGE_TYPE", strCoverageType);
            PubTools.addNode(buf, "COVERAGE_CODE", strCoverageCode);
            PubTools.addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode);
            PubTools.addNode(buf, "LIMIT_AMOUNT", strLimitAmount);
            PubTools.addNode(buf, "BASED_PREMIUM", strBasedPremium);
            PubTools.addNode(buf, "BUSI_COVERAGE_PREMIUM", strBusiCoveragePremium);
            PubTools.addNode(buf, "START_DATE", strStartDate);
            PubTools.addNode(buf, "END_DATE", strEndDate);

            buf.append("</BUSI_COVERAGE_DATA>");

        }
    }

    /**
     * 调整系数列表
     * @param buf
     * @param blPolicy
     * @throws Exception
     */
    protected void addAdjustList(StringBuffer buf, BLPolicy blPolicy) throws Exception {

        // The risk code and first kind code are read again only for the output test at the end of
        // this method.
        String strRiskCode = "";
        String strKindCode = ""; 

        // AdjustList
        String safeAdjust = "";	// 安全驾驶调整系数
        // Each coefficient stays empty unless a profit code below sets it. An empty value is sent
        // as an empty element.
        String nonclaimAdjust = "";	// 渐进式无赔款优待系数
        String loyaltyAdjust = "";	// 续保调整系数
        String multiCoverageAdjust = "";	// 多险种同时投保调整系数
        String averageMileAdjust = "";	// 平均行驶里程调整系数
        String theAreaAdjust = "";	// 所在地区调整系数
        String vehicleAmountAdjust = "";	// 车辆实际价值调整系数
        String theDriverAdjust = "";	// 驾驶员技术熟练程度调整系数
        String driverGenderAdjust = "";	// 驾驶员性别调整系数
        String driverPeriodAdjust = "";	// 驾驶员领证时间调整系数
        String driverAgeAdjust = "";	// 驾驶员年龄调整系数
        // No profit code handled below sets experienceAdjust, manageLevelAdjust, or any value
        // declared after vehicleLossAdjust, so their elements are always sent empty.
        String experienceAdjust = "";	// 驾驶员驾龄浮动调整系数
        String manageLevelAdjust = "";	// 管理水平调整系数
        String vehicleLossAdjust = "";	// 车损险为非新车调整系数
        String absoluteFranchiseAdjust = "";	// 被保险方或本车为增加免赔特约险调整系数
        String motorcadeManageAdjust = "";	// 车队规模和管理水平调整系数
        String motorcadeAdjust = "";	// 车队调整系数
        String saleChannelAdjust = "";	// 销售渠道调整系数
        String groupBuyAdjust = "";	// 团体购买调整系数
        String detailsAdjust = "";	// 套牌车、可疑车调整系数
        String crossSaleAdjust = "";	// 交叉销售调整系数
        String serviceLogAdjust = "";	// 行车不良记录调整系数

        // Rebuilt on every pass of the loop from that row's PolicyNo and ProfitCode.
        String wherePart = "";

        strRiskCode = blPolicy.getBLPrpCmain().getArr(0).getRiskCode();
        strKindCode = blPolicy.getBLPrpCitemKind().getArr(0).getKindCode();

        // 调整系数列表（存在BLPrpCprofitDetail里面）

        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
        // Each new profit-detail row is looked up in storage by its own policy number and profit
        // code. A code not listed below sets nothing.
        for (int i = 0; i < blPolicy.getBLPrpCprofitDetail().getSize(); i++)
        {
            // Single quotes in both values are doubled, as in addBasePart, so each value stays
            // inside its SQL literal.
            wherePart = new StringBuilder("PolicyNo = ").append("'").
                    append(String.valueOf(blPolicy.getBLPrpCprofitDetail().getArr(i).getPolicyNo()).replace("'", "''")).
                    append("'").append(" and ").append("ProfitCode = ").
                    append("'").
                    append(String.valueOf(blPolicy.getBLPrpCprofitDetail().getArr(i).getProfitCode()).replace("'", "''")).
                    append("'").
                    toString();

            // The same BLPrpCprofitDetail object is queried on every pass. Its first row,
            // getArr(0), is the stored rate used for comparison.
            blPrpCprofitDetail.query( wherePart );

            // A stored row with the same code means the rate is compared and sent only when it
            // changed. With no stored row, the new rate is always sent.
            if ( blPrpCprofitDetail.getSize() > 0 )
            {//此时说明更改前已有该系数类型
                if ("C02".equals((blPolicy.getBLPrpCprofitDetail().
                        getArr(i).getProfitCode())))
                {
                    // The new rate is divided by 100 before the comparison, but the stored rate is
                    // compared unscaled. A new rate of 95 becomes 0.95 and matches only a stored
                    // value of 0.95.
                    if (Double.parseDouble(ChgData.chgStrZero(blPolicy.
                            getBLPrpCprofitDetail().getArr(i).getProfitRate())) /
                            100 !=
                            Double.parseDouble(ChgData.
                                               chgStrZero(blPrpCprofitDetail.
                                               getArr(0).getProfitRate())))
                    {//如果更改前后的调整系数不同,则只取更改后的调整系数
                        // Appending the double gives text such as "0.95". A rate of 100 is written
                        // as "1.0".
                        safeAdjust = new StringBuilder().append(
                                Double.parseDouble(ChgData.chgStrZero(
                                        blPolicy.getBLPrpCprofitDetail().
                                        getArr(i).getProfitRate())) / 100).
                                toString();
                    }
                }
                else if ("C01".equals((blPolicy.getBLPrpCprofitDetail().
                                       getArr(i).getProfitCode())))
                {
                    // C01 follows the same divide-by-100 comparison as C02. When more than one new
                    // row has the same code, the last changed one wins.
                    if (Double.parseDouble(ChgData.chgStrZero(blPolicy.
                            getBLPrpCprofitDetail().getArr(i).getProfitRate())) /
                            100 !=
                            Double.parseDouble(ChgData.
                                               chgStrZero(blPrpCprofitDetail.
                                               getArr(0).getProfitRate())))
                    {
                        nonclaimAdjust = new StringBuilder().append(
                                Double.parseDouble(ChgData.chgStrZero(
                                        blPolicy.getBLPrpCprofitDetail().
                                        getArr(i).getProfitRate())) / 100).
                                toString();
                    }
                }
                else if ("C04".equals((blPolicy.getBLPrpCprofitDetail().
                                       getArr(i).getProfitCode())))
                {
                    // C04 works like the codes above: the new rate divided by 100 is compared with
                    // the stored value.
                    if (Double.parseDouble(ChgData.chgStrZero(blPolicy.
                            getBLPrpCprofitDetail().getArr(i).getProfitRate())) /
                            100 !=
                            Double.parseDouble(ChgData.
                                               chgStrZero(blPrpCprofitDetail.
                                               getArr(0).getProfitRate())))
                    {
                        loyaltyAdjust = new StringBuilder().append(Double.
                                parseDouble(ChgData.chgStrZero(blPolicy.
                                getBLPrpCprofitDetail().getArr(i).getProfitRate()))
                                /
                                100).toString();
                    }
                }
                else if ("C05".equals((blPolicy.getBLPrpCprofitDetail().
                                       getArr(i).getProfitCode())))
                {
                    // C05 sets multiCoverageAdjust under the same rule.
                    if (Double.parseDouble(ChgData.chgStrZero(blPolicy.
                            getBLPrpCprofitDetail().getArr(i).getProfitRate())) /
                            100 !=
                            Double.parseDouble(ChgData.
                                               chgStrZero(blPrpCprofitDetail.
                                               getArr(0).getProfitRate())))
                    {
                        multiCoverageAdjust = new StringBuilder().append(Double.
                                parseDouble(ChgData.chgStrZero(blPolicy.
                                getBLPrpCprofitDetail().getArr(i).getProfitRate()))
                                /
                                100).toString();
                    }
                }
                else if ("C03".equals((blPolicy.getBLPrpCprofitDetail().
                                       getArr(i).getProfitCode())))
                {
                    // C03 sets averageMileAdjust under the same rule.
                    if (Double.parseDouble(ChgData.chgStrZero(blPolicy.
                            getBLPrpCprofitDetail().getArr(i).getProfitRate())) /
                            100 !=
                            Double.parseDouble(ChgData.
                                               chgStrZero(blPrpCprofitDetail.
                                               getArr(0).getProfitRate())))
                    {
                        averageMileAdjust = new StringBuilder().append(Double.
                                parseDouble(ChgData.chgStrZero(blPolicy.
                                getBLPrpCprofitDetail().getArr(i).getProfitRate()))
                                /
                                100).toString();
                    }
                }
                else if ("C11".equals((blPolicy.getBLPrpCprofitDetail().
                                       getArr(i).getProfitCode())))
                {
                    // C11 sets theAreaAdjust under the same rule.
                    if (Double.parseDouble(ChgData.chgStrZero(blPolicy.
                            getBLPrpCprofitDetail().getArr(i).getProfitRate())) /
                            100 !=
                            Double.parseDouble(ChgData.
                                               chgStrZero(blPrpCprofitDetail.
                                               getArr(0).getProfitRate())))
                    {
                        theAreaAdjust = new StringBuilder().append(Double.
                                parseDouble(ChgData.chgStrZero(blPolicy.
                                getBLPrpCprofitDetail().getArr(i).getProfitRate()))
                                /
                                100).toString();
                    }
                }
                else if ("C10".equals((blPolicy.getBLPrpCprofitDetail().
                                       getArr(i).getProfitCode())))
                {
                    // C10 sets vehicleAmountAdjust under the same rule.
                    if (Double.parseDouble(ChgData.chgStrZero(blPolicy.
                            getBLPrpCprofitDetail().getArr(i).getProfitRate())) /
                            100 !=
                            Double.parseDouble(ChgData.
                                               chgStrZero(blPrpCprofitDetail.
                                               getArr(0).getProfitRate())))
                    {
                        vehicleAmountAdjust = new StringBuilder().append(Double.
                                parseDouble(ChgData.chgStrZero(blPolicy.
                                getBLPrpCprofitDetail().getArr(i).getProfitRate()))
                                /
                                100).toString();
                    }
                }
                else if ("C06".equals((blPolicy.getBLPrpCprofitDetail().
                                       getArr(i).getProfitCode())))
                {
                    // C06 sets theDriverAdjust under the same rule.
                    if (Double.parseDouble(ChgData.chgStrZero(blPolicy.
                            getBLPrpCprofitDetail().getArr(i).getProfitRate())) /
                            100 !=
                            Double.parseDouble(ChgData.
                                               chgStrZero(blPrpCprofitDetail.
                                               getArr(0).getProfitRate())))
                    {
                        theDriverAdjust = new StringBuilder().append(Double.
                                parseDouble(ChgData.chgStrZero(blPolicy.
                                getBLPrpCprofitDetail().getArr(i).getProfitRate()))
                                /
                                100).toString();
                    }
                }
                else if ("C07".equals((blPolicy.getBLPrpCprofitDetail().
                                       getArr(i).getProfitCode())))
                {
                    // C07 sets driverGenderAdjust under the same rule.
                    if (Double.parseDouble(ChgData.chgStrZero(blPolicy.
                            getBLPrpCprofitDetail().getArr(i).getProfitRate())) /
                            100 !=
                            Double.parseDouble(ChgData.
                                               chgStrZero(blPrpCprofitDetail.
                                               getArr(0).getProfitRate())))
                    {
                        driverGenderAdjust = new StringBuilder().append(Double.
                                parseDouble(ChgData.chgStrZero(blPolicy.
                                getBLPrpCprofitDetail().getArr(i).getProfitRate()))
                                /
                                100).toString();
                    }
                }
                else if ("C09".equals((blPolicy.getBLPrpCprofitDetail().
                                       getArr(i).getProfitCode())))
                {
                    // C09 sets driverPeriodAdjust under the same rule.
                    if (Double.parseDouble(ChgData.chgStrZero(blPolicy.
                            getBLPrpCprofitDetail().getArr(i).getProfitRate())) /
                            100 !=
                            Double.parseDouble(ChgData.
                                               chgStrZero(blPrpCprofitDetail.
                                               getArr(0).getProfitRate())))
                    {
                        driverPeriodAdjust = new StringBuilder().append(Double.
                                parseDouble(ChgData.chgStrZero(blPolicy.
                                getBLPrpCprofitDetail().getArr(i).getProfitRate()))
                                /
                                100).toString();
                    }
                }
                else if ("C08".equals((blPolicy.getBLPrpCprofitDetail().
                                       getArr(i).getProfitCode())))
                {
                    // C08 sets driverAgeAdjust under the same rule.
                    if (Double.parseDouble(ChgData.chgStrZero(blPolicy.
                            getBLPrpCprofitDetail().getArr(i).getProfitRate())) /
                            100 !=
                            Double.parseDouble(ChgData.
                                               chgStrZero(blPrpCprofitDetail.
                                               getArr(0).getProfitRate())))
                    {
                        driverAgeAdjust = new StringBuilder().append(Double.
                                parseDouble(ChgData.chgStrZero(blPolicy.
                                getBLPrpCprofitDetail().getArr(i).getProfitRate()))
                                /
                                100).toString();
                    }
                }
                else if ("C12".equals((blPolicy.getBLPrpCprofitDetail().
                                       getArr(i).getProfitCode())))
                {
                    // C12 sets vehicleLossAdjust under the same rule. It is the last code checked
                    // in this branch.
                    if (Double.parseDouble(ChgData.chgStrZero(blPolicy.
                            getBLPrpCprofitDetail().getArr(i).getProfitRate())) /
                            100 !=
                            Double.parseDouble(ChgData.
                                               chgStrZero(blPrpCprofitDetail.
                                               getArr(0).getProfitRate())))
                    {
                        vehicleLossAdjust = new StringBuilder().append(Double.
                                parseDouble(ChgData.chgStrZero(blPolicy.
                                getBLPrpCprofitDetail().getArr(i).getProfitRate()))
                                /
                                100).toString();
                    }
                }
            }
            else//此时说明更改前没有该系数类型,所以直接取更改后的系数
            {
                // With no stored row, the new rate divided by 100 is taken for every listed code:
                // a rate of 110 is sent as "1.1".
                if ("C02".equals(blPolicy.getBLPrpCprofitDetail().
                                 getArr(i).getProfitCode()))
                {
                    safeAdjust = new StringBuilder().append(Double.parseDouble(
                            ChgData.chgStrZero(blPolicy.getBLPrpCprofitDetail().
                                               getArr(i).getProfitRate())) / 100).
                            toString();
                }
                else if ("C01".equals(blPolicy.getBLPrpCprofitDetail().
                                      getArr(i).getProfitCode()))
                {
                    nonclaimAdjust = new StringBuilder().append(Double.parseDouble(
                            ChgData.chgStrZero(blPolicy.getBLPrpCprofitDetail().
                                               getArr(i).getProfitRate())) / 100).
                            toString();
                }
                else if ("C04".equals(blPolicy.getBLPrpCprofitDetail().
                                      getArr(i).getProfitCode()))
                {
                    loyaltyAdjust = new StringBuilder().append(Double.parseDouble(
                            ChgData.chgStrZero(blPolicy.getBLPrpCprofitDetail().
                                               getArr(i).getProfitRate())) / 100).
                            toString();
                }
                else if ("C05".equals(blPolicy.getBLPrpCprofitDetail().
                                      getArr(i).getProfitCode()))
                {
                    // C05 with no stored row sets multiCoverageAdjust.
                    multiCoverageAdjust = new StringBuilder().append(Double.
                            parseDouble(ChgData.chgStrZero(
                                    blPolicy.getBLPrpCprofitDetail().getArr(i).
                                    getProfitRate())) / 100).toString();
                }
                else if ("C03".equals(blPolicy.getBLPrpCprofitDetail().
                                      getArr(i).getProfitCode()))
                {
                    averageMileAdjust = new StringBuilder().append(Double.
                            parseDouble(ChgData.chgStrZero(
                                    blPolicy.getBLPrpCprofitDetail().getArr(i).
                                    getProfitRate())) / 100).toString();
                }
                else if ("C11".equals(blPolicy.getBLPrpCprofitDetail().
                                      getArr(i).getProfitCode()))
                {
                    theAreaAdjust = new StringBuilder().append(Double.parseDouble(
                            ChgData.chgStrZero(blPolicy.getBLPrpCprofitDetail().
                                               getArr(i).getProfitRate())) / 100).
                            toString();
                }
                else if ("C10".equals(blPolicy.getBLPrpCprofitDetail().
                                      getArr(i).getProfitCode()))
                {
                    // C10 with no stored row sets vehicleAmountAdjust.
                    vehicleAmountAdjust = new StringBuilder().append(Double.
                            parseDouble(ChgData.chgStrZero(
                                    blPolicy.getBLPrpCprofitDetail().getArr(i).
                                    getProfitRate())) / 100).toString();
                }
                else if ("C06".equals(blPolicy.getBLPrpCprofitDetail().
                                      getArr(i).getProfitCode()))
                {
                    theDriverAdjust = new StringBuilder().append(Double.
                            parseDouble(ChgData.chgStrZero(
                                    blPolicy.getBLPrpCprofitDetail().getArr(i).
                                    getProfitRate())) / 100).toString();
                }
                else if ("C07".equals(blPolicy.getBLPrpCprofitDetail().
                                      getArr(i).getProfitCode()))
                {
                    driverGenderAdjust = new StringBuilder().append(Double.
                            parseDouble(ChgData.chgStrZero(
                                    blPolicy.getBLPrpCprofitDetail().getArr(i).
                                    getProfitRate())) / 100).toString();
                }
                else if ("C09".equals(blPolicy.getBLPrpCprofitDetail().
                                      getArr(i).getProfitCode()))
                {
                    driverPeriodAdjust = new StringBuilder().append(Double.
                            parseDouble(ChgData.chgStrZero(
                                    blPolicy.getBLPrpCprofitDetail().getArr(i).
                                    getProfitRate())) / 100).toString();
                }
                else if ("C08".equals(blPolicy.getBLPrpCprofitDetail().
                                      getArr(i).getProfitCode()))
                {
                    driverAgeAdjust = new StringBuilder().append(Double.
                            parseDouble(ChgData.chgStrZero(
                                    blPolicy.getBLPrpCprofitDetail().getArr(i).
                                    getProfitRate())) / 100).toString();
                }
                else if ("C12".equals(blPolicy.getBLPrpCprofitDetail().
                                      getArr(i).getProfitCode()))
                {
                    // C12 with no stored row sets vehicleLossAdjust. Codes not listed here are
                    // ignored.
                    vehicleLossAdjust = new StringBuilder().append(Double.
                            parseDouble(ChgData.chgStrZero(
                                    blPolicy.getBLPrpCprofitDetail().getArr(i).
                                    getProfitRate())) / 100).toString();
                }
            }

        }
        //商业险才填写本节点
        if(!"0507".equals(strRiskCode) && !"BZ".equals(strKindCode)){
        	// Written only when the risk code is not "0507" and the first kind code is not "BZ".
        	// When it is written, all twenty-two elements appear in this fixed order.
        	buf.append("<ADJUST_LIST>");

            PubTools.addNode(buf, "SAFE_ADJUST", safeAdjust);
            PubTools.addNode(buf, "NONCLAIM_ADJUST", nonclaimAdjust);
            PubTools.addNode(buf, "LOYALTY_ADJUST", loyaltyAdjust);
            PubTools.addNode(buf, "MULTI_COVERAGE_ADJUST", multiCoverageAdjust);
            PubTools.addNode(buf, "AVERAGE_MILE_ADJUST", averageMileAdjust);
            PubTools.addNode(buf, "THE_AREA_ADJUST", theAreaAdjust);
            PubTools.addNode(buf, "VEHICLE_AMOUNT_ADJUST", vehicleAmountAdjust);
            PubTools.addNode(buf, "THE_DRIVER_ADJUST", theDriverAdjust);
            PubTools.addNode(buf, "DRIVER_GENDER_ADJUST", driverGenderAdjust);
            PubTools.addNode(buf, "DRIVER_PERIOD_ADJUST", driverPeriodAdjust);
            PubTools.addNode(buf, "DRIVER_AGE_ADJUST", driverAgeAdjust);
            PubTools.addNode(buf, "EXPERIENCE_ADJUST", experienceAdjust);
            PubTools.addNode(buf, "MANAGE_LEVEL_ADJUST", manageLevelAdjust);
            PubTools.addNode(buf, "VEHICLE_LOSS_ADJUST", vehicleLossAdjust);
            PubTools.addNode(buf, "ABSOLUTE_FRANCHISE_ADJUST",
                             absoluteFranchiseAdjust);
            PubTools.addNode(buf, "MOTORCADE_MANAGE_ADJUST",
                             motorcadeManageAdjust);
            PubTools.addNode(buf, "MOTORCADE_ADJUST", motorcadeAdjust);
            PubTools.addNode(buf, "SALE_CHANNEL_ADJUST", saleChannelAdjust);
            PubTools.addNode(buf, "GROUP_BUY_ADJUST", groupBuyAdjust);
            PubTools.addNode(buf, "DETAILS_ADJUST", detailsAdjust);
            PubTools.addNode(buf, "CROSS_SALE_ADJUST", crossSaleAdjust);
            PubTools.addNode(buf, "SERVICE_LOG_ADJUST", serviceLogAdjust);

            buf.append("</ADJUST_LIST>");
        }

    }

    /**
     * 驾驶员列表
     * @param buf
     * @param blPolicy
     * @throws Exception
     */
    protected void addDriverList(StringBuffer buf, BLPolicy blPolicy) throws Exception {

        // DriverList

        buf.append("<DRIVER_LIST>");

        // The list is written with nothing inside it, so no DRIVER element reaches the message
        // from here.
        buf.append("</DRIVER_LIST>");

    }

    /**
     * 驾驶员
     * @param buf
     * @param blPolicy
     * @throws Exception
     */
    protected void addDriver(StringBuffer buf, BLPolicy blPolicy) throws Exception {

        // Every value except the license number stays empty.
        String strLicenseNo = "";// 驾驶证号
        String strCertiType = "";// 证件类型
        String strIsMaster = "";// 主驾驶员标识
        String strArea = "";// 准驾车型
        String strGender = "";// 性别
        String strDriverPeriod = "";// 驾龄
        String strAge = "";// 年龄
        String strDriverType = "";// 代驾车类型

        // LICENSE_NO takes the LicenseNo field of the first item-car row.
        strLicenseNo = blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo();

        buf.append("<DRIVER>");

        PubTools.addNode(buf, "LICENSE_NO", strLicenseNo);
        PubTools.addNode(buf, "CERTI_TYPE", strCertiType);
        PubTools.addNode(buf, "IS_MASTER", strIsMaster);
        PubTools.addNode(buf, "AREA", strArea);
        PubTools.addNode(buf, "GENDER", strGender);
        PubTools.addNode(buf, "DRIVER_PERIOD", strDriverPeriod);
        // AGE is written from strDriverPeriod, which is empty here, so the element carries no
        // value.
        PubTools.addNode(buf, "AGE", strDriverPeriod);
        PubTools.addNode(buf, "DRIVER_TYPE", strDriverType);

        buf.append("</DRIVER>");

    }

    /**
     * 投保人信息只需要传输一次,且对应到所有被保险人,但是其他信息却每个被保险人都应该传输一条,包括投保人信息.
     * @param buf
     * @param blPolicy
     * @throws Exception
     */
    protected void addPH_LIST(StringBuffer buf, BLPolicy blPolicy) throws Exception {

    	// Each of the three values stays empty unless a policy-holder row differs from a stored
    	// one.
    	String POLICY_HOLDER = "";// 投保人名字
    	//证件类型—— 证件类型
    	String CERTI_TYPE = "";
    	
    	String CERTI_CODE = "";// 证件号码
    	
    	String policyno = "";
    	//取原保单信息,投保人
    	policyno = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
        BLPrpCinsured blprpcinsuredold = new BLPrpCinsured();
        // The stored insured rows, loaded by policy number, are the before-change data.
        blprpcinsuredold.getData(policyno);
        
        PrpCinsuredSchema prpCinsuredSchema = null;
        for(int i = 0; i< blPolicy.getBLPrpCinsured().getSize(); i++){
        	prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
        	// Only rows with InsuredFlag "2" take part. Each new such row is compared with every
        	// stored row that has the same flag.
        	if(prpCinsuredSchema.getInsuredFlag().equals("2")){
        		for(int j = 0 ; j < blprpcinsuredold.getSize(); j++){
        			if(blprpcinsuredold.getArr(j).getInsuredFlag().equals("2")){//原保单中也有投保人的情况:
        			// Name, identify type and identify number are all compared, but only the name
        			// and the number are sent. With several differing pairs, the last one found
        			// sets the values.
        			if (!(blprpcinsuredold.getArr(j).getInsuredName().equals(prpCinsuredSchema.getInsuredName())) ||
        					!(blprpcinsuredold.getArr(j).getIdentifyType().equals(prpCinsuredSchema.getIdentifyType())) ||
        					!(blprpcinsuredold.getArr(j).getIdentifyNumber().equals(prpCinsuredSchema.getIdentifyNumber())))
        			{
        				POLICY_HOLDER = prpCinsuredSchema.getInsuredName();
        				CERTI_TYPE = "01";  //有变更时证件类型传01
        				CERTI_CODE = prpCinsuredSchema.getIdentifyNumber();
        			}
        			}
        		}
        	}
        }
        
        // Exactly one PH_DATA is written. If the stored policy has no flag-"2" row, it stays empty
        // even when the new policy has one.
        buf.append("<PH_LIST>");

        buf.append("<PH_DATA>");

        PubTools.addNode(buf, "POLICY_HOLDER", POLICY_HOLDER);
        PubTools.addNode(buf, "CERTI_TYPE", CERTI_TYPE);
        PubTools.addNode(buf, "CERTI_CODE", CERTI_CODE);
        buf.append("</PH_DATA>");

        buf.append("</PH_LIST>");

    }
    
    //被保险人
    protected void INSURED_LIST(StringBuffer buf, BLPolicy blPolicy) throws Exception {

    	// All three values stay empty unless an insured row with flag "1" differs from a stored
    	// one.
    	String INSURED_NAME = "";// 被保险人名字
    	
    	//证件类型—— 证件类型
    	String strCertiType = "";
    	
    	String CERTI_CODE = "";// 证件号码
    	
    	String policyno = "";
    	//取原保单信息,被保险人
    	policyno = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
        BLPrpCinsured blprpcinsurednew = new BLPrpCinsured();
        // blprpcinsurednew is loaded from storage by policy number, so it holds the before-change
        // rows that the policy's own list is compared with.
        blprpcinsurednew.getData(policyno);
        
        PrpCinsuredSchema prpCinsuredSchema = null;
        for(int i = 0; i< blPolicy.getBLPrpCinsured().getSize(); i++){
        	prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
        	// Only rows with InsuredFlag "1" take part, matched against every stored flag-"1" row.
        	if(prpCinsuredSchema.getInsuredFlag().equals("1")){
        		for(int j = 0 ; j < blprpcinsurednew.getSize(); j++){
        			if(blprpcinsurednew.getArr(j).getInsuredFlag().equals("1")){//原保单中也有被保险人的情况:
        			// Any difference in name, identify type or identify number sends the new name
        			// and number. With several differences, the last pair compared wins.
        			if (!(blprpcinsurednew.getArr(j).getInsuredName().equals(prpCinsuredSchema.getInsuredName())) ||
        					!(blprpcinsurednew.getArr(j).getIdentifyType().equals(prpCinsuredSchema.getIdentifyType())) ||
        					!(blprpcinsurednew.getArr(j).getIdentifyNumber().equals(prpCinsuredSchema.getIdentifyNumber())))
        			{
        				INSURED_NAME = prpCinsuredSchema.getInsuredName();
        				strCertiType = "01";  //有变更时证件类型传01
        				CERTI_CODE = prpCinsuredSchema.getIdentifyNumber();
        			}
        			}
        		}
        	}
        }
        
        // Exactly one INSURED_DATA is written, with empty elements when nothing changed.
        buf.append("<INSURED_LIST>");

        buf.append("<INSURED_DATA>");

        PubTools.addNode(buf, "INSURED_NAME", INSURED_NAME);
        PubTools.addNode(buf, "CERTI_TYPE", strCertiType);
        PubTools.addNode(buf, "CERTI_CODE", CERTI_CODE);
        buf.append("</INSURED_DATA>");

        buf.append("</INSURED_LIST>");

    }
    
    //车辆子种类
    public String encoderVehicleCategory(BLPolicy blPolicy,String StrCarKindCode,String StrExhaustScale,String StrToncount,String StrSeatcount) throws Exception {
    	// Starts empty. Up to three independent if-chains below can set it, and the last chain
    	// that matches the car kind code decides the result.
    	String strVehicleCategory = "";// 使用性质明细

        String strCarKindCode = StrCarKindCode;//车辆种类 1
        // The policy start date is used only for the H1 case, where it is compared with
        // strNormalDate.
        String strStartDate = blPolicy.getBLPrpCmain().getArr(0).getStartDate();
        String strNormalDate = "2008-02-1";

        double exhaustScale = 0;//排量
		double toncount = 0 ;//核定吨位
		int seatcount = 0 ;

        // The seat count must be a whole number: "5.0" or an empty string throws
        // NumberFormatException.
        seatcount = new Integer(StrSeatcount);

        toncount = Double.parseDouble(StrToncount);//核定吨位
        // Tonnage and exhaust are parsed into doubles so the band limits below can be compared
        // numerically.
        exhaustScale = Double.parseDouble(StrExhaustScale);//将String 型的转换成 Double 型,否则下面的比较会出现异常

        new PubTools();

        //A0
        if (strCarKindCode.equals("A0"))
        {
            // A0 seat bands: 0-5 gives "11", 6-9 gives "12", 10-19 gives "13", 20-35 gives "14",
            // and 36 or more gives "15". A negative count leaves the value empty.
            if ((seatcount >= 0) && (seatcount < 6))
            {
                strVehicleCategory = "11";
            }
            else if ((seatcount >= 6) && (seatcount < 10))
            {
                strVehicleCategory = "12";
            }
            else if ((seatcount >= 10) && (seatcount < 20))
            {
                strVehicleCategory = "13";
            }
            else if ((seatcount >= 20) && (seatcount < 36))
            {
                strVehicleCategory = "14";
            }
            else if (seatcount >= 36)
            {
                strVehicleCategory = "15";
            }
        }
        //H0
        else if (strCarKindCode.equals("H0"))
        {
            // H0 tonnage bands: below 2 gives "21", 2 to below 5 gives "22", 5 to below 10 gives
            // "23", and 10 or more gives "24". For example, 4.99 gives "22".
            if ((toncount >= 0) && (toncount < 2))
            {
                strVehicleCategory = "21";
            }
            else if ((toncount >= 2) && (toncount < 5))
            {
                strVehicleCategory = "22";
            }
            else if ((toncount >= 5) && (toncount < 10))
            {
                strVehicleCategory = "23";
            }
            else if (toncount >= 10)
            {
                strVehicleCategory = "24";
            }
        }
        //G0
        else if (strCarKindCode.equals("G0"))
        {
            // G0 uses the same tonnage limits as H0 but gives "25" to "28".
            if ((toncount >= 0) && (toncount < 2))
            {
                strVehicleCategory = "25";
            }
            else if ((toncount >= 2) && (toncount < 5))
            {
                strVehicleCategory = "26";
            }
            else if ((toncount >= 5) && (toncount < 10))
            {
                strVehicleCategory = "27";
            }
            else if (toncount >= 10)
            {
                strVehicleCategory = "28";
            }
        }

        //货车30 , 有兼用车，
        if (strCarKindCode.equals("TP") || strCarKindCode.equals("TQ") || strCarKindCode.equals("TR") || strCarKindCode.equals("T19"))
        {
            // This chain is separate from the one above. None of its codes is A0, H0 or G0, so a
            // value set above is left as it is.
            strVehicleCategory = "30";
        }
        else if (strCarKindCode.equals("G1"))
        {
            strVehicleCategory = "31";
        }
        else if (strCarKindCode.equals("G2"))
        {
            strVehicleCategory = "41";
        }
        else if (strCarKindCode.equals("G3"))
        {
            strVehicleCategory = "51";
        }
        else if (strCarKindCode.equals("T21") || strCarKindCode.equals("T22") || strCarKindCode.equals("T23") ||
                 strCarKindCode.equals("T7") || strCarKindCode.equals("T1") || strCarKindCode.equals("T2") ||
                 strCarKindCode.equals("T24") || strCarKindCode.equals("T25") || strCarKindCode.equals("T26") ||
                 strCarKindCode.equals("T27") || strCarKindCode.equals("T28") || strCarKindCode.equals("TV") ||
                 strCarKindCode.equals("TS") || strCarKindCode.equals("TU") || strCarKindCode.equals("T29") )
        {
            // Each car kind code listed here gets the same category, "40".
            strVehicleCategory = "40";
        }

        // 农用车 and 专项车
        if (strCarKindCode.equals("T4") || strCarKindCode.equals("T6") || strCarKindCode.equals("T8") || strCarKindCode.equals("TC") ||
        		strCarKindCode.equals("T31") || strCarKindCode.equals("T39"))
        {
            // A third separate chain covers a further set of codes, which get "50", and TT, which
            // gets "60".
            strVehicleCategory = "50";
        }
        else if (strCarKindCode.equals("TT"))
        {
            strVehicleCategory = "60";
        }

        //M类 + J类 + 货车

        if (strCarKindCode.equals("M0"))
        {
            // M0 exhaust bands: up to 0.05 gives "71", above that up to 0.25 gives "72", and above
            // 0.25 gives "73". The upper limits are inclusive, so 0.25 gives "72".
            if ((exhaustScale >= 0) && (exhaustScale <= 0.05))
            {
                strVehicleCategory = "71";
            }
            else if ((exhaustScale > 0.05) && (exhaustScale <= 0.25))
            {
                strVehicleCategory = "72";
            }
            else if (exhaustScale > 0.25)
            {
                strVehicleCategory = "73";
            }
        }
        else if (strCarKindCode.equals("M2"))
        {
            strVehicleCategory = "73";
        }
        else if (strCarKindCode.equals("J1"))
        {
            // J1 splits at 14.7, which is inclusive: 14.7 gives "81" and anything above gives
            // "82".
            if ((exhaustScale >= 0) && (exhaustScale <= 14.7))
            {
                strVehicleCategory = "81";
            }

            else if (exhaustScale > 14.7)
            {
                strVehicleCategory = "82";
            }
        }
        else if (strCarKindCode.equals("J2"))
        {
            // J2 uses the same 14.7 split, giving "91" or "92".
            if ((exhaustScale >= 0) && (exhaustScale <= 14.7))
            {
                strVehicleCategory = "91";
            }
            else if (exhaustScale > 14.7)
            {
                strVehicleCategory = "92";
            }
        }

        else if (strCarKindCode.equals("H1"))
        {

            // 起保日期不早于基准日期时按92处理,否则按吨位划分
            if (com.sylarix.prpall.pubfun.PubTools.compareDate(strStartDate, strNormalDate) >= 0)
            {
                // compareDate is the one in the prpall.pubfun PubTools class. It is a different
                // class from the PubTools used to write nodes.
                strVehicleCategory = "92";
            }
            else
            {
                // Otherwise H1 falls back to the H0 tonnage bands, "21" to "24".
                if ((toncount >= 0) && (toncount < 2))
                {
                    strVehicleCategory = "21";
                }
                else if ((toncount >= 2) && (toncount < 5))
                {
                    strVehicleCategory = "22";
                }
                else if ((toncount >= 5) && (toncount < 10))
                {
                    strVehicleCategory = "23";
                }
                else if (toncount >= 10)
                {
                    strVehicleCategory = "24";
                }

            }
        }
    	
    	// An unknown car kind gives an empty string. Two unknown kinds therefore compare as equal
    	// in addBasePart, and VEHICLE_CATEGORY stays empty.
    	return strVehicleCategory;
    }
    
    /**
     * 修理正确的日期
     * 2010-07-01 转换成  20100701
     * @param dateString
     * @return
     */
    private String correctDate(String dateString) {

        // Every dash is removed, so a yyyy-MM-dd value becomes yyyyMMdd.
        return StringUtils.replace(dateString, "-", "");
    }
    
    //使用性质转化
	private String encoderUseType(String intUseType,String strCarKindCode) throws Exception {
		// The result depends first on the car kind code, compared exactly, and then on the trimmed
		// use-nature code.
		String strUseType = "";// 使用性质 2

		// A0
		if (strCarKindCode.equals("A0"))
		{
			// A0 mapping: "8B" gives "220", "8C" gives "230", "8A" gives "210", "9A" gives "101",
			// "9C" gives "103", and both "9B" and "9D" give "102". Any other use nature leaves the
			// value empty.
			if (intUseType.trim().equals("8B")) // 出租/租赁
			{
				strUseType = "220";
			}
			else if (intUseType.trim().equals("8C")) // 城市公交
			{
				strUseType = "230";
			}
			else if (intUseType.trim().equals("8A")) // 预约出租客运
			{
				strUseType = "210";
			}
			else if (intUseType.trim().equals("9B")) // 家庭自用
			{
				strUseType = "102";
			}
			else if (intUseType.trim().equals("9C")) // 企业非营业
			{
				strUseType = "103";
			}
			else if (intUseType.trim().equals("9A")) // 党政机关、事业团体
			{
				strUseType = "101";
			}
			else if (intUseType.trim().equals("9D")) // 非营业个人
			{
				strUseType = "102";
			}
		}
		// H0 G0
		else if (strCarKindCode.equals("H0") || strCarKindCode.equals("G0"))
		{

			// For H0 or G0, any of "9A" to "9D" gives "100".
			if (intUseType.trim().equals("9D") || intUseType.trim().equals("9A") || intUseType.trim().equals("9B") || intUseType.trim().equals("9C")) // 非营业
			{
				strUseType = "100";
			}
			else if (intUseType.trim().equals("8B") || intUseType.trim().equals("8C") || intUseType.trim().equals("8D")) // 营业
			{
				strUseType = "200";
			}

		}
		else
		{
			// Every car kind other than A0, H0 and G0 gives "000", whatever the use nature is.
			strUseType = "000"; // 其它 针对 TP TQ TR H1 M0 J1 J2 G1 G2 G3
								// 其它需要传使用性质的险种
		}
		return strUseType;
	}

}

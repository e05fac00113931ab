/*
 * Builds the GB2312-declared REQUEST packet that submits an endorsement: a HEAD with login data
 * for the policy's making company, and a BODY holding a BASE_PART and a VehicleTaxation section.
 * encode first loads the endorsement's CIEndorValid row through its own pooled connection and
 * attaches it to the BLEndorse. addBasePart and addVehicle both read that row, so the load must
 * come before any add method runs. The vehicle-tax content is written only when the row's
 * EndorFlag is "1"; in that case it reads the first row of four endorsement tax tables filtered by
 * policy and demand number. Values are written in a fixed order through PubTools.addNode, and
 * string constants placed in SQL conditions go through escapeSql first.
 */
package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.blsvr.BLCIEndorDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCiendorAnnualTaxType;
import com.sylarix.indiv.ci.blsvr.BLCiendorDerateType;
import com.sylarix.indiv.ci.blsvr.BLCiendorTaxRateType;
import com.sylarix.indiv.ci.blsvr.BLCiendorTaxType;
import com.sylarix.indiv.ci.dbsvr.DBCIEndorValid;
import com.sylarix.indiv.ci.interf.PubTools;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.indiv.ci.schema.CiendorAnnualTaxTypeSchema;
import com.sylarix.indiv.ci.schema.CiendorDerateTypeSchema;
import com.sylarix.indiv.ci.schema.CiendorTaxRateTypeSchema;
import com.sylarix.indiv.ci.schema.CiendorTaxTypeSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * 批改提交请求xml document encoder
 */
public class EndorseValidNationalEncoder {
    public String encode(BLEndorse blEndorse, String virtualFlag) throws Exception {
        // The 4000-character initial capacity only presizes the buffer; StringBuffer grows if the
        // packet turns out longer.
        StringBuffer buf = new StringBuffer(4000);
        // If the lookup fails, getCIEndorValid rolls back and rethrows, so encoding stops here.
        getCIEndorValid(blEndorse);
        addXMLHead(buf);
        addPacket(buf, blEndorse, virtualFlag);
        return buf.toString();
    }

    /** 添加xml文档头描述 */
    protected void addXMLHead(StringBuffer buf) {
        buf.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
    }

    /** 添加PACKET节点 */
    protected void addPacket(StringBuffer buf, BLEndorse blEndorse, String virtualFlag) throws Exception {
        // The attribute values are fixed, so every request from this class is tagged REQUEST
        // version 1.0. HEAD must be added before BODY because every node is appended to the one
        // buffer in output order.
        buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
        // 添加HEAD节点
        addHead(buf, blEndorse);
        // 添加BODY节点
        addBody(buf, blEndorse, virtualFlag);
        buf.append("</PACKET>");
    }

    /** 添加HEAD节点 */
    protected void addHead(StringBuffer buf, BLEndorse blEndorse) throws Exception {
        // Only the first PrpPmain row is read, and its MakeCom is the company code handed to
        // PubTools.addLoginInfor for the login block.
        String strComCode = blEndorse.getBLPrpPmain().getArr(0).getMakeCom();

        buf.append("<HEAD>");
        // REQUEST_TYPE is the same fixed code 05 for every packet this class builds.
        PubTools.addNode(buf, "REQUEST_TYPE", "05");
        PubTools.addLoginInfor(buf, strComCode);
        buf.append("</HEAD>");
    }

    /** 添加BODY节点 */
    protected void addBody(StringBuffer buf, BLEndorse blEndorse, String virtualFlag) throws Exception {

        buf.append("<BODY>");
        // BASE_PART is appended before VehicleTaxation, and both read the CIEndorValid row that
        // encode loaded.
        addBasePart(buf, blEndorse, virtualFlag);
        addVehicleTaxation(buf, blEndorse);
        buf.append("</BODY>");
    }

    /** 添加BasePart节点 */
    protected void addBasePart(StringBuffer buf, BLEndorse blEndorse, String virtualFlag) throws Exception {
        String strDemandNo = "";
        String strEndorseNo = "";
        String strChgPremium = "";
        String strisAmendTax = "";
        String strTaxActualAmendPremium = "";
        String strTaxChangeReasonCode = "";
        String strTaxChangeReasonDesc = "";

        PrpPcarshipTaxSchema prpPcarshipTaxSchema = new PrpPcarshipTaxSchema();
        // All four values come from row 0 of the CIEndorValid set that getCIEndorValid attached,
        // so this method depends on encode having run that load first.
        strDemandNo = blEndorse.getBLCIEndorValid().getArr(0).getDemandNo();
        strEndorseNo = blEndorse.getBLCIEndorValid().getArr(0).getEndorseNo();
        strChgPremium = blEndorse.getBLCIEndorValid().getArr(0).getChgPremium();
        // EndorFlag is sent as IS_AMEND_TAX, and addVehicle checks the same field to decide
        // whether to write any tax nodes.
        strisAmendTax = blEndorse.getBLCIEndorValid().getArr(0).getEndorFlag();
        // Without a PrpPcarshipTax row, the tax change amount falls back to the literal "0" rather
        // than an empty node; otherwise the first row's ChgSumPayTax is used.
        if (blEndorse.getBLPrpPcarshipTax().getSize() > 0) {
            prpPcarshipTaxSchema = blEndorse.getBLPrpPcarshipTax().getArr(0);
            strTaxActualAmendPremium = prpPcarshipTaxSchema.getChgSumPayTax();

        } else {
            strTaxActualAmendPremium = "0";
        }

        buf.append("<BASE_PART>");

        PubTools.addNode(buf, "AMEND_QUERY_NO", strDemandNo);
        // The confirmation number and both reason code and description pairs are always sent as
        // empty values.
        PubTools.addNode(buf, "AMEND_CONFIRM_NO", "");
        PubTools.addNode(buf, "AMEND_POLICY_NO", strEndorseNo);
        PubTools.addNode(buf, "ACTUAL_AMEND_PREMIUM", strChgPremium);
        PubTools.addNode(buf, "CHANGE_REASON_CODE", "");
        PubTools.addNode(buf, "CHANGE_RENSON_DESC", "");
        // virtualFlag is passed unchanged from encode's argument into ENDOR_CONFORM_FLAG.
        PubTools.addNode(buf, "ENDOR_CONFORM_FLAG", virtualFlag);
        PubTools.addNode(buf, "IS_AMEND_TAX", strisAmendTax);
        PubTools.addNode(buf, "TAX_ACTUAL_AMEND_PREMIUM", strTaxActualAmendPremium);
        PubTools.addNode(buf, "TAX_CHANGE_REASON_CODE", "");
        PubTools.addNode(buf, "TAX_CHANGE_RENSON_DESC", "");

        buf.append("</BASE_PART>");
    }

    /**
     * Reads the single CIEndorValid row for the endorsement number in PrpPhead and attaches it to
     * blEndorse. Only vector.get(0) is used, so with several matches the first one wins, and with
     * none the get throws and the catch rethrows it after the rollback.
     */
    private void getCIEndorValid(BLEndorse blEndorse) throws Exception {
        // A fresh pool is opened on the DDCCDATASOURCE data source for this single read. It is
        // separate from any connection the caller holds, and the finally block closes it on
        // success and failure alike.
        DbPool dbPool = new DbPool();
        StringBuilder sqlWhere;
        try {
            dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbPool.beginTransaction();

            // The endorsement number comes from row 0 of PrpPhead and is quote-escaped before it
            // goes between the single quotes of the WHERE clause; for example, AB'1 becomes AB''1.
            sqlWhere = new StringBuilder(" Select * from CIEndorValid ")
                    .append("WHERE EndorseNo = '")
                    .append(escapeSql(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo())).append("'");

            DBCIEndorValid dbCIEndorValid = new DBCIEndorValid();
            Vector vector = dbCIEndorValid.findByConditions(dbPool, sqlWhere.toString());

            CIEndorValidSchema cIEndorValidSchema = (CIEndorValidSchema) vector.get(0);
            BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
            // The one-row BLCIEndorValid is handed to setBLCIEndorValid, and addBasePart and
            // addVehicle later read it from there.
            blCIEndorValid.setArr(cIEndorValidSchema);
            blEndorse.setBLCIEndorValid(blCIEndorValid);
            // The transaction wraps only this select; committing ends it before the finally block
            // closes the pool.
            dbPool.commitTransaction();
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } finally {
            dbPool.close();
        }
    }

    /** 添加车船税费信息表节点 */
    protected void addVehicleTaxation(StringBuffer buf, BLEndorse blEndorse) throws Exception {
        // The wrapper is always written, so when EndorFlag is not "1" the request carries an empty
        // VehicleTaxation element.
        buf.append("<VehicleTaxation>");
        addVehicle(buf, blEndorse);
        buf.append("</VehicleTaxation>");
    }

    /** 获取车船税费免税条件节点及缴税计算信息 */
    protected void addVehicle(StringBuffer buf, BLEndorse blEndorse) throws Exception {
        String strTaxTermTypeCode = ""; // 车辆纳税状态
        String strTaxConditionCode = ""; // 车船税减免税条件代码
        String strTaxRegistryNumber = ""; // 纳税人身份证件号或组织机构代码
        String strDeductionDueCode = ""; // 减免税种类标志
        String strDeductionDueType = ""; // 减免税类型代码
        String strDeductionDocumentNumber = ""; // 减免税证明号
        String strDeductionDueProportion = ""; // 减免税比例
        String strDeduction = ""; // 减征额度
        String strTaxDepartmentCode = ""; // 减免税税务机关代码
        String strTaxDepartment = ""; // 减免税税务机关名称
        String strTaxStartDate = ""; // 征税起始时间
        String strTaxEndDate = ""; // 征税结束时间
        String strDeclareDate = ""; // 申报日期
        String strTaxPayerName = ""; // 纳税人名称
        String strTaxPayerIdentificationCode = ""; // 纳税人身份证件号或组织机构代码
        String strTaxDocumentNumber = ""; // 完税凭证号
        String strTaxComName = ""; // 税务机构名称
        String strTaxComCode = ""; // 税务机构代码
        String strAnnualTaxDue = ""; // 年度应缴税额
        String strSumTaxDefault = ""; // 年度累计欠税
        String strSumOverdue = ""; // 年度累计滞纳金
        String strSumTax = ""; // 年度累计已征车船税费
        String strTaxDescription = ""; // 征收说明
        String strTaxLocationCode = ""; // 税务登记地代码
        String strAppliedArea = ""; // 应税区域范围
        String strTaxRateIdentifier = ""; // 税额标准
        String strTaxItemDetailCode = ""; // 累计项代码
        String strTaxUnitTypeCode = ""; // 税额单位代码
        String strUnitRate = ""; // 单位税额
        String strTaxRateStartDate = ""; // 税额开始时间
        String strTaxRateEndDate = ""; // 税额结束时间
        String strAnnualTaxAmount = ""; // 年度应缴费额
        String strTaxDue = ""; // 当期应缴税额
        String strExceedDate = ""; // 超过起征点时间
        String strExceedDaysCount = ""; // 超过起征点月份数
        String strOverDue = ""; // 滞纳金
        String strTotalAmount = ""; // 当期应缴费额

        String policyno = "";
        String proposalno = "";
        String iWherePart = "";
        String iWhere = "";
        String iWhereAnnualTaxType = "";
        String iWhereTaxRateType = "";
        String iWhereDerateType = "";
        String strisAmendTax = "";
        String strDemondNo = "";

        BLPrpCmain blCmain = new BLPrpCmain();
        BLPrpCcarshipTax blCcarshipTax = new BLPrpCcarshipTax();

        BLCiendorTaxRateType blCiendorTaxRateType = new BLCiendorTaxRateType();
        BLCiendorAnnualTaxType blCiendorAnnualTaxType = new BLCiendorAnnualTaxType();
        BLCiendorTaxType blCiendorTaxType = new BLCiendorTaxType();
        BLCIEndorDemand blCIEndorDemand = new BLCIEndorDemand();

        // These freshly constructed schemas are each replaced only when their query returns rows,
        // so an empty table leaves the default schema's field values to be sent.
        CiendorTaxRateTypeSchema rateTypeSchema = new CiendorTaxRateTypeSchema();
        CiendorAnnualTaxTypeSchema annualTaxTypeSchema = new CiendorAnnualTaxTypeSchema();
        PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
        CIEndorValidSchema cIEndorValidSchema = new CIEndorValidSchema();
        BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
        CiendorTaxTypeSchema ciendorTaxTypeSchema = new CiendorTaxTypeSchema();
        BLCiendorDerateType blCiendorDerateType = new BLCiendorDerateType();
        CiendorDerateTypeSchema ciendorDerateTypeSchema = new CiendorDerateTypeSchema();

        prpPmainSchema = blEndorse.getBLPrpPmain().getArr(0);
        // The flag and the demand number come from the CIEndorValid row loaded in encode, not from
        // the policy tables.
        strisAmendTax = blEndorse.getBLCIEndorValid().getArr(0).getEndorFlag();
        strDemondNo = blEndorse.getBLCIEndorValid().getArr(0).getDemandNo();
        // Both values are quote-escaped once here and then reused in every condition below,
        // including the fallback query.
        policyno = escapeSql(prpPmainSchema.getPolicyNo());
        strDemondNo = escapeSql(strDemondNo);

        // Only EndorFlag "1" produces tax content. Any other value, including null, skips the
        // whole block, because the literal sits on the left of equals.
        if ("1".equals(strisAmendTax)) {
            // Example: policy P1 and demand D1 give policyno ='P1' and demondno = 'D1'. The three
            // conditions below also add and flag ='1', while the tax type query accepts rows with
            // any flag.
            iWhere = new StringBuilder("policyno ='").append(policyno).append("' and demondno = '").append(strDemondNo).append("'").toString();
            iWhereAnnualTaxType = new StringBuilder("policyno ='").append(policyno).append("' and demondno = '").append(strDemondNo).append("' and flag ='1'").toString();
            iWhereTaxRateType = new StringBuilder("policyno ='").append(policyno).append("' and demondno = '").append(strDemondNo).append("' and flag ='1'").toString();
            iWhereDerateType = new StringBuilder("policyno ='").append(policyno).append("' and demondno = '").append(strDemondNo).append("' and flag ='1'").toString();

            blCiendorTaxType.query(iWhere);
            blCiendorTaxRateType.query(iWhereTaxRateType);
            blCiendorAnnualTaxType.query(iWhereAnnualTaxType);
            blCiendorDerateType.query(iWhereDerateType);

            // Only the first row of each result is used, so when several rows match, the order the
            // query returns decides which one is sent.
            if (blCiendorTaxType.getSize() > 0) {
                ciendorTaxTypeSchema = blCiendorTaxType.getArr(0);
            }
            if (blCiendorTaxRateType.getSize() > 0) {
                rateTypeSchema = blCiendorTaxRateType.getArr(0);
            }
            if (blCiendorAnnualTaxType.getSize() > 0) {
                annualTaxTypeSchema = blCiendorAnnualTaxType.getArr(0);
            }
            if (blCiendorDerateType.getSize() > 0) {
                ciendorDerateTypeSchema = blCiendorDerateType.getArr(0);
            }

            strTaxTermTypeCode = ciendorTaxTypeSchema.getTaxTermTypeCode(); // 车辆纳税状态
            strTaxConditionCode = ciendorTaxTypeSchema.getTaxConditionCode(); // 车船税减免税条件代码
            // The raw condition code is replaced by the PubTools.getTaxRelifFlag result, so the
            // TaxConditionCode node carries the converted value, not the stored one.
            strTaxConditionCode = PubTools.getTaxRelifFlag(strTaxConditionCode); // 减免税类型判断
            strTaxRegistryNumber = ciendorTaxTypeSchema.getTaxRegistryNumber(); // 纳税人身份证件号或组织机构代码
            strTaxPayerName = ciendorTaxTypeSchema.getTaxPayerName(); // 纳税人名称
            strTaxPayerIdentificationCode = ciendorTaxTypeSchema.getTaxPayerIdentificationCode(); // 纳税人身份证件号或组织机构代码

            strAnnualTaxDue = ciendorTaxTypeSchema.getAnnualTaxDue(); // 年度应缴税额
            strSumTaxDefault = ciendorTaxTypeSchema.getSumTaxDefault(); // 年度累计欠税
            strSumOverdue = ciendorTaxTypeSchema.getSumOverdue(); // 年度累计滞纳金
            strSumTax = ciendorTaxTypeSchema.getSumTax(); // 年度累计已征车船税费

            strTaxLocationCode = annualTaxTypeSchema.getTaxLocationCode(); // 税务登记地代码

            // Start, end and declare dates are sent as stored; only the exceed date and the two
            // tax rate dates go through correctDate below.
            strTaxStartDate = annualTaxTypeSchema.getTaxStartDate(); // 征税起始时间
            strTaxEndDate = annualTaxTypeSchema.getTaxEndDate(); // 征税结束时间
            strDeclareDate = annualTaxTypeSchema.getDeclareDate(); // 申报日期
            strTaxComCode = annualTaxTypeSchema.getTaxDepartmentCode(); // 税务机构代码
            strTaxComName = annualTaxTypeSchema.getTaxDepartment(); // 税务机构名称
            strTaxDocumentNumber = annualTaxTypeSchema.getTaxDocumentNumber(); // 完税凭证号
            strAnnualTaxAmount = annualTaxTypeSchema.getAnnualTaxAmount(); // 年度应缴费额
            strTaxDue = annualTaxTypeSchema.getTaxDue(); // 当期应缴税额
            strExceedDate = annualTaxTypeSchema.getExceedDate(); // 超过起征点时间
            strExceedDaysCount = annualTaxTypeSchema.getExceedDaysCount(); // 超过起征点月份数
            strOverDue = annualTaxTypeSchema.getOverDue(); // 滞纳金
            strTotalAmount = annualTaxTypeSchema.getTotalAmount(); // 当期应缴费额

            strAppliedArea = rateTypeSchema.getAppliedArea(); // 应税区域范围
            strTaxRateIdentifier = rateTypeSchema.getTaxRateIdentifier(); // 税额标准
            strTaxItemDetailCode = rateTypeSchema.getTaxItemDetailCode(); // 累计项代码
            strTaxUnitTypeCode = rateTypeSchema.getTaxUnitTypeCode(); // 税额单位代码
            strUnitRate = rateTypeSchema.getUnitRate(); // 单位税额
            strTaxRateStartDate = rateTypeSchema.getTaxRateStartDate(); // 税额开始时间
            strTaxRateEndDate = rateTypeSchema.getTaxRateEndDate(); // 税额结束时间

            strDeductionDueCode = ciendorDerateTypeSchema.getDeductionDueCode(); // 减免税种类标志
            strDeductionDueType = ciendorDerateTypeSchema.getDeductionDueType(); // 减免税类型代码
            strDeductionDueProportion = ciendorDerateTypeSchema.getDeductionDueProportion();// 减免税比例
            strDeduction = ciendorDerateTypeSchema.getDeduction(); // 减征额度
            strDeductionDocumentNumber = ciendorDerateTypeSchema.getDeductionDocumentNumber();// 减免税证明号

            strTaxDepartmentCode = ciendorDerateTypeSchema.getTaxDepartmentCode(); // 减免税税务机关代码
            strTaxDepartment = ciendorDerateTypeSchema.getTaxDepartment(); // 减免税税务机关名称

            // 处理日期格式
            strExceedDate = correctDate(strExceedDate); // 超过起征点时间
            // correctDate strips every hyphen, so a value shaped YYYY-MM-DD is sent as YYYYMMDD.
            strTaxRateStartDate = correctDate(strTaxRateStartDate); // 税额开始时间
            strTaxRateEndDate = correctDate(strTaxRateEndDate); // 税额结束时间

            // This fallback applies to deduction code C only. When the derate row's TaxDepartment
            // is empty, both the department code and name are overwritten from the first
            // PrpCcarshipTax row of the policy. A null name does not match the empty literal, so
            // it skips the fallback.
            if ("C".equals(strDeductionDueCode)) {
                if ("".equals(strTaxDepartment)) {
                    // 根据保单号 查 车船税 表 获取减免信息

                    iWhere = new StringBuilder("policyno ='").append(policyno).append("'").toString();

                    // This query filters by policy number alone, with no demand number or flag
                    // condition.
                    blCcarshipTax.query(iWhere);

                    strTaxDepartmentCode = blCcarshipTax.getArr(0).getTaxDepartmentCode();
                    strTaxDepartment = blCcarshipTax.getArr(0).getTaxDepartment();
                }
            }

            // The order of these nodes is the order on the wire: payer fields, then CurrentTaxDue
            // with TaxRate and Derate nested inside it, then the annual totals.
            PubTools.addNode(buf, "TaxTermTypeCode", strTaxTermTypeCode);
            PubTools.addNode(buf, "TaxConditionCode", strTaxConditionCode);
            PubTools.addNode(buf, "TaxRegistryNumber", strTaxRegistryNumber);
            PubTools.addNode(buf, "TaxPayerName", strTaxPayerName);
            PubTools.addNode(buf, "TaxPayerIdentificationCode", strTaxPayerIdentificationCode);

            // 缴税计算信息
            buf.append("<CurrentTaxDue>");
            PubTools.addNode(buf, "TaxLocationCode", strTaxLocationCode);
            PubTools.addNode(buf, "TaxStartDate", strTaxStartDate);
            PubTools.addNode(buf, "TaxEndDate", strTaxEndDate);
            PubTools.addNode(buf, "DeclareDate", strDeclareDate);
            // This TaxDepartmentCode and TaxDepartment pair comes from the annual tax row. The
            // Derate block below writes a second pair, taken from the derate row or from the
            // fallback.
            PubTools.addNode(buf, "TaxDepartmentCode", strTaxComCode);
            PubTools.addNode(buf, "TaxDepartment", strTaxComName);
            PubTools.addNode(buf, "TaxDocumentNumber", strTaxDocumentNumber);
            PubTools.addNode(buf, "AnnualTaxAmount", strAnnualTaxAmount);

            buf.append("<TaxRate>");
            PubTools.addNode(buf, "AppliedArea", strAppliedArea);
            PubTools.addNode(buf, "TaxRateIdentifier", strTaxRateIdentifier);
            PubTools.addNode(buf, "TaxItemDetailCode", strTaxItemDetailCode);
            PubTools.addNode(buf, "TaxUnitTypeCode", strTaxUnitTypeCode);
            PubTools.addNode(buf, "UnitRate", strUnitRate);
            PubTools.addNode(buf, "TaxRateStartDate", strTaxRateStartDate);
            PubTools.addNode(buf, "TaxRateEndDate", strTaxRateEndDate);
            buf.append("</TaxRate>");

            buf.append("<Derate>");
            PubTools.addNode(buf, "DeductionDueCode", strDeductionDueCode);
            PubTools.addNode(buf, "DeductionDueType", strDeductionDueType);
            PubTools.addNode(buf, "DeductionDueProportion", strDeductionDueProportion);
            PubTools.addNode(buf, "Deduction", strDeduction);
            PubTools.addNode(buf, "DeductionDocumentNumber", strDeductionDocumentNumber);
            PubTools.addNode(buf, "TaxDepartmentCode", strTaxDepartmentCode);
            PubTools.addNode(buf, "TaxDepartment", strTaxDepartment);
            buf.append("</Derate>");

            PubTools.addNode(buf, "TaxDue", strTaxDue);
            PubTools.addNode(buf, "ExceedDate", strExceedDate);
            PubTools.addNode(buf, "ExceedDaysCount", strExceedDaysCount);
            PubTools.addNode(buf, "OverDue", strOverDue);
            PubTools.addNode(buf, "TotalAmount", strTotalAmount);
            buf.append("</CurrentTaxDue>");

            PubTools.addNode(buf, "AnnualTaxDue", strAnnualTaxDue);
            PubTools.addNode(buf, "SumTaxDefault", strSumTaxDefault);
            PubTools.addNode(buf, "SumOverdue", strSumOverdue);
            PubTools.addNode(buf, "SumTax", strSumTax);
            // strTaxDescription is never assigned after its declaration, so TaxDescription is
            // always sent empty.
            PubTools.addNode(buf, "TaxDescription", strTaxDescription);
        }
    }

    /** 转义SQL字符串常量中的单引号 */
    private static String escapeSql(String value) {
        // Each single quote is doubled so the value stays inside its SQL literal; for example,
        // O'Neil becomes O''Neil. A null input is returned as null, not as an empty string.
        return value == null ? null : value.replace("'", "''");
    }

    /** 处理日期格式 */
    private String correctDate(String dateString) {
        // StringUtils.replace removes every hyphen, turning YYYY-MM-DD into YYYYMMDD; no other
        // format check is made.
        return StringUtils.replace(dateString, "-", "");

    }

    /** 处理时间格式 */
    private String correctDateTime(String dateString) {
        // Hyphens are removed first, then spaces, then colons, so YYYY-MM-DD HH:MM:SS becomes
        // YYYYMMDDHHMMSS.
        String result = correctDate(dateString);
        result = StringUtils.replace(result, " ", "");
        result = StringUtils.replace(result, ":", "");
        return result;
    }
}

package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.dto.domain.PrpCitemKindDto;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.string.ChgData;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Builds the COVERAGE_LIST XML fragment of an endorsement query message by appending to a
 * caller-supplied buffer; nothing is returned.
 */
public class EndorYJQueryEncoder {

    /**
     * 险种
     */
    protected void addCoverAgeListAll(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy, BLEndorse blEndorse, String endorType, Hashtable itemkinds, Hashtable cPItemkinds, Hashtable eItemkinds) throws Exception {
        PrpCmainSchema prpCmainSchema = null;
        PrpTitemKindSchema prpTitemKindSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        PrpCPitemKindSchema prpCPitemKindSchema = null;
        PrpPitemKindSchema prpPitemKindSchema = null;
        DecimalFormat df = new DecimalFormat("####0.00");

        PrpCinsuredSchema prpCinsuredSchema = null;
        String strComCoverageCode = ""; // 商业险险种代码
        String strCoveragePremium = "0.00"; // 险种责任保费
        String coverageCurrentPremium = ""; // 险种当期保费
        String strPaymentMethod = ""; // 缴费方式
        String strStartDate = ""; // 险种生效日期
        String strEndDate = ""; // 险种失效日期
        String strCoverageSumInsured = ""; // 险种总保额
        String coverageDayAmount = "0"; // 每天赔偿金额
        String coverageDayeffectiveAmount = "0";// 每天生效赔偿金额
        String coverageEffectiveSuminsured = "0"; // 险种生效当天保额
        String strMainAttachedFlag = ""; // 主附险标志
        String strPaymentYears = ""; // 缴费年限
        String strPaymentNo = ""; // 缴费次数
        String strSpecificBusinessCode = ""; // 特殊业务代码
        String strSpecificBusiness = "0";
        String strCoverageStatus = ""; // 险种状态
        String strCovergeTerminationReason = ""; // 险种终止原因
        String strCovergeSurrenderAmount = ""; // 险种退保金额
        String strCoverageYearPremium = "0";
        String strPremiumSource = "";
        Double SumPremium = 0.00;
        // getArr(0) is read without a size check, so the expiry date depends on the first CP main
        // record being reachable. The same date is used for every coverage in the list.
        if (blCPolicy.getBLPrpCPmain().getArr(0) != null) {
            strEndDate = this.correctDate(blCPolicy.getBLPrpCPmain().getArr(0).getEndDate());
        }

        // Only the last PrpCmain record's values survive this loop; every COVERAGE_INFO block
        // shares the same payment, status and premium source fields.
        for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
            prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
            strPaymentMethod = getPaymentMethod(prpCmainSchema.getPayTimes());
            strPaymentNo = prpCmainSchema.getPayTimes();
            strPaymentYears = getPaymentYears(prpCmainSchema.getStartDate(), prpCmainSchema.getEndDate());
            strSpecificBusinessCode = getSpecificBusinessCode(prpCmainSchema.getRiskCode());
            // The specific-business flag becomes "1" as soon as any main record yields a non-empty
            // code, and it is never reset to "0".
            if (!strSpecificBusinessCode.equals("")) {
                strSpecificBusiness = "1";
            }
            strCoverageStatus = getPolicyStatus(prpCmainSchema.getOthFlag());
            // A SumQuantity above 1 marks the premium source "02", otherwise "01". chgStrZero lets
            // an empty quantity parse, so it counts as "01".
            if (Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumQuantity())) > 1.0) {
                strPremiumSource = "02";
            } else {
                strPremiumSource = "01";
            }

        }

        // The opening and closing list tags are always written, so an empty input still yields an
        // empty COVERAGE_LIST element.
        buf.append("<COVERAGE_LIST>"); // 保单险明细

        // Endorsement type 07 builds one block per entry of cPItemkinds directly. Every other type
        // is driven by eItemkinds.
        if ("07".equals(endorType)) {
            if (cPItemkinds.size() > 0) {
                // Entries come out in Hashtable key order, which is not insertion order, so
                // COVERAGE_INFO blocks have no guaranteed sequence.
                for (Iterator it2 = cPItemkinds.keySet().iterator(); it2.hasNext(); ) {
                    String key2 = (String) it2.next();
                    prpCPitemKindSchema = (PrpCPitemKindSchema) cPItemkinds.get(key2);

                    // Premium, amount and unit amount are formatted to two decimals, for example
                    // 1234.5 becomes "1234.50". chgStrZero keeps an empty field from failing the
                    // parse.
                    coverageCurrentPremium = df.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium()))) + "";
                    strCoverageSumInsured = df.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))) + "";
                    coverageDayeffectiveAmount = df.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getUnitAmount()))) + "";
                    coverageEffectiveSuminsured = strCoverageSumInsured;

                    // The liability premium is always sent as "0.00" for type 07.
                    strCoveragePremium = "0.00";
                    strComCoverageCode = prpCPitemKindSchema.getRiskCode() + prpCPitemKindSchema.getKindCode();
                    strStartDate = correctDate(prpCPitemKindSchema.getStartDate());
                    strMainAttachedFlag = getMainAttachedFlag(prpCPitemKindSchema.getFlag());
                    strCoverageYearPremium = getCoverageYearPremium(strPaymentMethod, prpCPitemKindSchema.getStartDate(), coverageCurrentPremium);
                    // Rounds up after dividing by 180, for example 1000 / 180 = 5.56, which
                    // becomes 6.00.
                    coverageDayAmount = df.format(Math.ceil(Double.parseDouble(coverageDayAmount) / 180)) + "";
                    coverageDayeffectiveAmount = df.format(Math.ceil(Double.parseDouble(coverageDayeffectiveAmount) / 180)) + "";
                    System.err.println("strComCoverageCode-------------------" + strComCoverageCode);
                    buf.append("<COVERAGE_INFO>");

                    addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode); // 商业险险种代码
                    addNode(buf, "COVERAGE_PREMIUM", coverageCurrentPremium); // 投保时总保费
                    addNode(buf, "PAYMENT_METHOD", strPaymentMethod); // 缴费方式
                    addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate); // 险种生效日期
                    addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate); // 险种失效日期
                    addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag); // 主附险标志
                    addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium); // 险种责任保费
                    addNode(buf, "COVERAGE_CURRENT_PREMIUM", coverageCurrentPremium); // 险种当期保费
                    addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured); // 险种总保额
                    addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED", coverageEffectiveSuminsured); // 险种生效当天保额
                    addNode(buf, "COVERAGE_DAY_AMOUNT", ""); // 每天赔偿金额(可空)
                    addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", ""); // 每天赔偿金额生效(可空)
                    addNode(buf, "COVERAGE_YEAR_PREMIUM", ""); // 每年保费(可空)
                    addNode(buf, "PREMIUM_SOURCE", strPremiumSource); // 保费来源
                    addNode(buf, "PAYMENT_YEARS", strPaymentYears); // 缴费年限
                    addNode(buf, "PAYMENT_NO", strPaymentNo); // 缴费次数
                    addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness); // 特殊业务标志(可空)
                    addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode); // 特殊业务代码(可空)
                    addNode(buf, "COVERAGE_STATUS", strCoverageStatus); // 险种状态
                    addNode(buf, "COVERGE_TERMINATION_REASON", strCovergeTerminationReason); // 险种终止原因(可空)
                    addNode(buf, "COVERGE_SURRENDER_AMOUNT", ""); // 险种退保金额(可空)
                    // Underwriting info is repeated inside every COVERAGE_INFO block, not written
                    // once per list.
                    addUnderWritingInfo(buf, blPolicy);//核保信息

                    buf.append("</COVERAGE_INFO>");

                }
            }

        } else {
            if (eItemkinds != null && eItemkinds.size() > 0) {
                String key = "";
                // Keys of eItemkinds are matched by equality against keys of itemkinds and
                // cPItemkinds, so all three tables must use the same key form for premiums and
                // amounts to be picked up.
                for (Iterator it = eItemkinds.keySet().iterator(); it.hasNext(); ) {
                    key = (String) it.next();
                    prpPitemKindSchema = (PrpPitemKindSchema) eItemkinds.get(key);

                    // ZH开头的险种只保留26、27开头的险别
                    if (prpPitemKindSchema != null && prpPitemKindSchema.getRiskCode().startsWith("ZH")) {
                        System.err.println(prpPitemKindSchema.getKindCode());
                        // For ZH risk codes only kind codes starting with 26 or 27 produce a
                        // COVERAGE_INFO block; every other kind is dropped from the list.
                        if (!prpPitemKindSchema.getKindCode().startsWith("26") && !prpPitemKindSchema.getKindCode().startsWith("27")) {
                            continue;
                        }
                    }

                    if (prpPitemKindSchema != null) {
                        // If no matching key is found, strCoveragePremium keeps the value from the
                        // previous entry, or its initial "0.00" on the first pass.
                        if (itemkinds.size() > 0) {
                            for (Iterator it1 = itemkinds.keySet().iterator(); it1.hasNext(); ) {
                                String key1 = (String) it1.next();
                                if (key.equals(key1)) {
                                    prpTitemKindSchema = (PrpTitemKindSchema) itemkinds.get(key);
                                    strCoveragePremium = prpTitemKindSchema.getPremium();
                                    break;
                                }
                            }
                        }

                        // Values set here carry over to later entries that have no match in
                        // cPItemkinds, because the variables are declared outside the loop.
                        if (cPItemkinds.size() > 0) {
                            for (Iterator it2 = cPItemkinds.keySet().iterator(); it2.hasNext(); ) {
                                String key2 = (String) it2.next();
                                if (key.equals(key2)) {
                                    prpCPitemKindSchema = (PrpCPitemKindSchema) cPItemkinds.get(key);
                                    coverageCurrentPremium = df.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium()))) + "";
                                    strCoverageSumInsured = df.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))) + "";
                                    coverageDayeffectiveAmount = df.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getUnitAmount()))) + "";
                                    coverageEffectiveSuminsured = strCoverageSumInsured;
                                    break;
                                }
                            }
                        }

                        coverageDayAmount = df.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getUnitAmount())) - Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getUnitAmount()))) + "";

                        // Only endorsement type 16 with a negative change premium marks
                        // termination reason 3 and records the negative change premium as the
                        // surrender amount. Once set, both values stay for every later entry in
                        // this call.
                        if ("16".equals(endorType) && Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium())) < 0.00) {// 是否退保
                            strCovergeTerminationReason = "3";
                            strCovergeSurrenderAmount = df.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()))) + "";// 退保金额
                        }

                        if ("15,07".equals(endorType)) {
                            strCoveragePremium = "0.00";
                        }

                        if ("16,08".equals(endorType)) {
                            coverageCurrentPremium = "0.00";
                            strCoverageSumInsured = "0.00";
                            coverageEffectiveSuminsured = "0.00";
                        }
                    }

                    strComCoverageCode = prpPitemKindSchema.getRiskCode() + prpPitemKindSchema.getKindCode();
                    strStartDate = correctDate(prpPitemKindSchema.getStartDate());
                    strMainAttachedFlag = getMainAttachedFlag(prpPitemKindSchema.getFlag());
                    strCoverageYearPremium = getCoverageYearPremium(strPaymentMethod, prpPitemKindSchema.getStartDate(), coverageCurrentPremium);
                    coverageDayAmount = df.format(Math.ceil(Double.parseDouble(coverageDayAmount) / 180)) + "";
                    coverageDayeffectiveAmount = df.format(Math.ceil(Double.parseDouble(coverageDayeffectiveAmount) / 180)) + "";

                    buf.append("<COVERAGE_INFO>");

                    addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode); // 商业险险种代码
                    addNode(buf, "COVERAGE_PREMIUM", coverageCurrentPremium); // 投保时总保费
                    addNode(buf, "PAYMENT_METHOD", strPaymentMethod); // 缴费方式
                    addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate); // 险种生效日期
                    addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate); // 险种失效日期
                    addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag); // 主附险标志
                    addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium); // 险种责任保费
                    addNode(buf, "COVERAGE_CURRENT_PREMIUM", coverageCurrentPremium); // 险种当期保费
                    addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured); // 险种总保额
                    addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED", coverageEffectiveSuminsured); // 险种生效当天保额
                    addNode(buf, "COVERAGE_DAY_AMOUNT", ""); // 每天赔偿金额(可空)
                    addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", ""); // 每天赔偿金额生效(可空)
                    addNode(buf, "COVERAGE_YEAR_PREMIUM", ""); // 每年保费(可空)
                    addNode(buf, "PREMIUM_SOURCE", strPremiumSource); // 保费来源
                    addNode(buf, "PAYMENT_YEARS", strPaymentYears); // 缴费年限
                    addNode(buf, "PAYMENT_NO", strPaymentNo); // 缴费次数
                    addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness); // 特殊业务标志(可空)
                    addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode); // 特殊业务代码(可空)
                    addNode(buf, "COVERAGE_STATUS", strCoverageStatus); // 险种状态
                    addNode(buf, "COVERGE_TERMINATION_REASON", strCovergeTerminationReason); // 险种终止原因(可空)
                    // Unlike the type 07 branch, this branch sends the computed surrender amount.
                    addNode(buf, "COVERGE_SURRENDER_AMOUNT", strCovergeSurrenderAmount); // 险种退保金额(可空)

                    addUnderWritingInfo(buf, blPolicy);//核保信息

                    buf.append("</COVERAGE_INFO>");
                }
            }
        }
        buf.append("</COVERAGE_LIST>");
    }

    /**
     * 险种信息（按保单险别明细生成）
     */
    protected void addCoverAgeListAll07Common(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy, BLEndorse blEndorse, String familyNo, String endorType, Hashtable citemkinds) throws Exception {
        PrpCmainSchema prpCmainSchema = null;
        PrpTitemKindSchema prpTitemKindSchema = null;
        PrpCitemKindDto prpCitemKindDto = new PrpCitemKindDto();
        DecimalFormat df = new DecimalFormat("####0.00");
        PrpCinsuredSchema prpCinsuredSchema = null;
        String strComCoverageCode = ""; // 商业险险种代码
        String strCoveragePremium = "0.00"; // 险种责任保费
        String coverageCurrentPremium = ""; // 险种当期保费
        String strPaymentMethod = ""; // 缴费方式
        String strStartDate = ""; // 险种生效日期
        String strEndDate = ""; // 险种失效日期
        String strCoverageSumInsured = ""; // 险种总保额
        String coverageDayAmount = "0"; // 每天赔偿金额
        String coverageDayeffectiveAmount = "0";// 每天生效赔偿金额
        String coverageEffectiveSuminsured = "0"; // 险种生效当天保额
        String strMainAttachedFlag = ""; // 主附险标志
        String strPaymentYears = ""; // 缴费年限
        String strPaymentNo = ""; // 缴费次数
        String strSpecificBusinessCode = ""; // 特殊业务代码
        String strSpecificBusiness = "0";
        String strCoverageStatus = ""; // 险种状态
        String strCovergeTerminationReason = ""; // 险种终止原因
        String strCovergeSurrenderAmount = ""; // 险种退保金额
        String strCoverageYearPremium = "0";
        String strPremiumSource = "";
        Double SumPremium = 0.00;
        if (blCPolicy.getBLPrpCPmain().getArr(0) != null) {
            strEndDate = this.correctDate(blCPolicy.getBLPrpCPmain().getArr(0).getEndDate());
        }

        for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
            prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
            strPaymentMethod = getPaymentMethod(prpCmainSchema.getPayTimes());
            strPaymentNo = prpCmainSchema.getPayTimes();
            strPaymentYears = getPaymentYears(prpCmainSchema.getStartDate(), prpCmainSchema.getEndDate());
            strSpecificBusinessCode = getSpecificBusinessCode(prpCmainSchema.getRiskCode());
            if (!strSpecificBusinessCode.equals("")) {
                strSpecificBusiness = "1";
            }
            strCoverageStatus = getPolicyStatus(prpCmainSchema.getOthFlag());
            if (Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumQuantity())) > 1.0) {
                strPremiumSource = "02";
            } else {
                strPremiumSource = "01";
            }

        }


        buf.append("<COVERAGE_LIST>"); // 保单险明细

        // citemkinds must not be null; only its size is checked.
        if (citemkinds.size() > 0) {
            for (Iterator it2 = citemkinds.keySet().iterator(); it2.hasNext(); ) {
                String key2 = (String) it2.next();
                prpCitemKindDto = (PrpCitemKindDto) citemkinds.get(key2);
                coverageCurrentPremium = df.format(prpCitemKindDto.getPremium()) + "";
                strCoverageSumInsured = df.format(prpCitemKindDto.getAmount()) + "";
                coverageDayeffectiveAmount = df.format(prpCitemKindDto.getUnitAmount()) + "";
                coverageEffectiveSuminsured = strCoverageSumInsured;

                strCoveragePremium = "0.00";
                strComCoverageCode = prpCitemKindDto.getRiskCode() + prpCitemKindDto.getKindCode();
                // The effective date comes from the last main record read in the earlier loop, not
                // from the item. If blPolicy has no main records, prpCmainSchema is still null
                // here and this call fails.
                strStartDate = correctDate(prpCmainSchema.getStartDate());
                strMainAttachedFlag = getMainAttachedFlag(prpCitemKindDto.getFlag());
                strCoverageYearPremium = getCoverageYearPremium(strPaymentMethod, prpCmainSchema.getStartDate(), coverageCurrentPremium);
                coverageDayAmount = df.format(Math.ceil(Double.parseDouble(coverageDayAmount) / 180)) + "";
                coverageDayeffectiveAmount = df.format(Math.ceil(Double.parseDouble(coverageDayeffectiveAmount) / 180)) + "";

                buf.append("<COVERAGE_INFO>");

                addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode); // 商业险险种代码
                addNode(buf, "COVERAGE_PREMIUM", coverageCurrentPremium); // 投保时总保费
                addNode(buf, "PAYMENT_METHOD", strPaymentMethod); // 缴费方式
                addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate); // 险种生效日期
                addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate); // 险种失效日期
                addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag); // 主附险标志
                addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium); // 险种责任保费
                addNode(buf, "COVERAGE_CURRENT_PREMIUM", coverageCurrentPremium); // 险种当期保费
                addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured); // 险种总保额
                addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED", coverageEffectiveSuminsured); // 险种生效当天保额
                addNode(buf, "COVERAGE_DAY_AMOUNT", ""); // 每天赔偿金额(可空)
                addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", ""); // 每天赔偿金额生效(可空)
                addNode(buf, "COVERAGE_YEAR_PREMIUM", ""); // 每年保费(可空)
                addNode(buf, "PREMIUM_SOURCE", strPremiumSource); // 保费来源
                addNode(buf, "PAYMENT_YEARS", strPaymentYears); // 缴费年限
                addNode(buf, "PAYMENT_NO", strPaymentNo); // 缴费次数
                addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness); // 特殊业务标志(可空)
                addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode); // 特殊业务代码(可空)
                addNode(buf, "COVERAGE_STATUS", strCoverageStatus); // 险种状态
                addNode(buf, "COVERGE_TERMINATION_REASON", strCovergeTerminationReason); // 险种终止原因(可空)
                addNode(buf, "COVERGE_SURRENDER_AMOUNT", strCovergeSurrenderAmount); // 险种退保金额(可空)
                addUnderWritingInfo(buf, blPolicy);//核保信息
                buf.append("</COVERAGE_INFO>");

            }
        }

        buf.append("</COVERAGE_LIST>");
    }


}

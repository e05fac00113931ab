package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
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

public class EndorYJQueryEncoder {
    /**
     * 获取险别信息
     */
    protected void addCoverAgeList(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy, BLEndorse blEndorse, String familyNo, String endorType) throws Exception {
        PrpCmainSchema prpCmainSchema = null;
        PrpTitemKindSchema prpTitemKindSchema  = null;
        PrpCitemKindSchema prpCitemKindSchema  = null;
        PrpCPitemKindSchema prpCPitemKindSchema  = null;
        PrpPitemKindSchema prpPitemKindSchema  = null;
        DecimalFormat decimalFormat = new DecimalFormat("####0.00");
        PrpCinsuredSchema prpCinsuredSchema = null;

        String strComCoverageCode ="";
        String strCoveragePremium = "0.00";
        String coverageCurrentPremium = "";
        String strPaymentMethod = "";
        String strStartDate = "";
        String strEndDate = "";
        String strCoverageSumInsured = "";
        String coverageDayAmount = "0";
        String coverageDayeffectiveAmount = "0";
        String coverageEffectiveSuminsured = "0";
        String strMainAttachedFlag = "";
        String strPaymentYears = "";
        String strPaymentNo = "";
        String strSpecificBusinessCode = "";
        String strSpecificBusiness ="0";
        String strCoverageStatus ="";
        String strCovergeTerminationReason ="";
        String strCovergeSurrenderAmount ="";
        String strCoverageYearPremium ="0";
        String strPremiumSource = "";


        if(blCPolicy.getBLPrpCPmain().getArr(0) != null) {
            strEndDate = this.correctDate(blCPolicy.getBLPrpCPmain().getArr(0).getEndDate());
        }


        // Only the values from the last main record survive this loop. strSpecificBusiness is
        // never reset to "0" once any record sets it to "1".
        for(int i=0;i<blPolicy.getBLPrpCmain().getSize();i++) {
            prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
            //此处需要进一步确认
            strPaymentMethod = this.getPaymentMethod(prpCmainSchema.getPayTimes());
            strPaymentNo = prpCmainSchema.getPayTimes();
            strPaymentYears = this.getPaymentYears(prpCmainSchema.getStartDate(), prpCmainSchema.getEndDate());
            strSpecificBusinessCode = this.getSpecificBusinessCode(prpCmainSchema.getRiskCode());
            if(!strSpecificBusinessCode.equals("")){
                strSpecificBusiness = "1";
            }
            strCoverageStatus = this.getPolicyStatus(prpCmainSchema.getOthFlag());
            // A sum quantity above 1 is treated as a group policy ("02"); otherwise the source is
            // "01". An empty quantity counts as zero via chgStrZero.
            if (Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumQuantity())) > 1) {
                strPremiumSource = "02";//统保
            } else {
                strPremiumSource = "01";//非统保
            }

        }

        buf.append("<COVERAGE_LIST>");
        Hashtable itemkinds = new Hashtable();
        // Policy item kinds for this family are merged by kind code. Premiums and amounts are
        // summed and reformatted to two decimals, e.g. 100.5 + 20 gives "120.50". The schema
        // objects held by blPolicy are mutated in place.
        for(int i=0;i<blPolicy.getBLPrpTitemKind().getSize();i++) {
            prpTitemKindSchema = blPolicy.getBLPrpTitemKind().getArr(i);
            if (prpTitemKindSchema.getFamilyNo().equals(familyNo)) {

                if (itemkinds.containsKey(prpTitemKindSchema.getKindCode())) {

                    // This new instance is immediately replaced by the one stored in the map.
                    PrpTitemKindSchema prpTitemKindSchema1 = new PrpTitemKindSchema();
                    prpTitemKindSchema1 = (PrpTitemKindSchema) itemkinds.get(prpTitemKindSchema.getKindCode());
                    prpTitemKindSchema1.setPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getPremium()))
                            + Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getPremium()))));
                    prpTitemKindSchema1.setAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))
                            + Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getAmount()))));
                    // Only details whose name contains "住院" add to the unit amount. The first
                    // entry for a kind seeds it with its amount, or "0" otherwise.
                    if (prpTitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
                        prpTitemKindSchema1.setUnitAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))
                                + Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getUnitAmount()))));
                    }
                    // The entry is removed and re-put under the same key, so the map still holds
                    // one record per kind code.
                    itemkinds.remove(prpTitemKindSchema.getKindCode());
                    itemkinds.put(prpTitemKindSchema1.getKindCode(), prpTitemKindSchema1);

                } else {

                    if (prpTitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
                        prpTitemKindSchema.setUnitAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))));
                    } else {
                        prpTitemKindSchema.setUnitAmount("0");
                    }
                    prpTitemKindSchema.setPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getPremium()))));
                    prpTitemKindSchema.setAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))));
                    itemkinds.put(prpTitemKindSchema.getKindCode(),prpTitemKindSchema);

                }
            }
        }
        Hashtable cPItemkinds = new Hashtable();
        // This follows the same merge rule as above, but for the current policy item kinds of this
        // family.
        for(int i=0;i<blCPolicy.getBLPrpCPitemKind().getSize();i++) {
            prpCPitemKindSchema = blCPolicy.getBLPrpCPitemKind().getArr(i);
            if (prpCPitemKindSchema.getFamilyNo().equals(familyNo)) {
                if (cPItemkinds.containsKey(prpCPitemKindSchema.getKindCode())) {

                    PrpCPitemKindSchema prpCPitemKindSchema1 = new PrpCPitemKindSchema();
                    prpCPitemKindSchema1 = (PrpCPitemKindSchema) cPItemkinds.get(prpCPitemKindSchema.getKindCode());
                    prpCPitemKindSchema1.setPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium()))
                            + Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema1.getPremium()))));
                    prpCPitemKindSchema1.setAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))
                            + Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema1.getAmount()))));
                    if (prpCPitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
                        prpCPitemKindSchema1.setUnitAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))
                                + Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema1.getUnitAmount()))));
                    }
                    cPItemkinds.remove(prpCPitemKindSchema1.getKindCode());
                    cPItemkinds.put(prpCPitemKindSchema1.getKindCode(), prpCPitemKindSchema1);

                } else {

                    if (prpCPitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
                        prpCPitemKindSchema.setUnitAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))));
                    } else {
                        prpCPitemKindSchema.setUnitAmount("0");
                    }
                    prpCPitemKindSchema.setPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium()))));
                    prpCPitemKindSchema.setAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))));
                    cPItemkinds.put(prpCPitemKindSchema.getKindCode(),prpCPitemKindSchema);
                }
            }
        }
        // endorsement item kinds, merged by kind code
        Hashtable eItemkinds = new Hashtable();
        // Endorsement item kinds are not filtered by familyNo. The unit amount here accumulates
        // the change amount, not the amount.
        for(int i=0;i<blEndorse.getBLPrpPitemKind().getSize();i++) {
            prpPitemKindSchema = blEndorse.getBLPrpPitemKind().getArr(i);
            if (eItemkinds.containsKey(prpPitemKindSchema.getKindCode())) {

                PrpPitemKindSchema prpPitemKindSchema1 = new PrpPitemKindSchema();
                prpPitemKindSchema1 = (PrpPitemKindSchema) eItemkinds.get(prpPitemKindSchema.getKindCode());
                prpPitemKindSchema1.setPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getPremium()))
                        + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getPremium()))));
                prpPitemKindSchema1.setAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()))
                        + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getAmount()))));
                prpPitemKindSchema1.setChgPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()))
                        + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getChgPremium()))));
                prpPitemKindSchema1.setChgAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()))
                        + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getChgAmount()))));
                if (prpPitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
                    // For hospital details the running unit amount adds this record's change
                    // amount.
                    prpPitemKindSchema1.setUnitAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()))
                            + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getUnitAmount()))));
                }
                eItemkinds.remove(prpPitemKindSchema.getKindCode());
                eItemkinds.put(prpPitemKindSchema1.getKindCode(), prpPitemKindSchema1);

            } else {

                if (prpPitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
                    prpPitemKindSchema.setUnitAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()))));
                } else {
                    prpPitemKindSchema.setUnitAmount("0");
                }
                prpPitemKindSchema.setPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getPremium()))));
                prpPitemKindSchema.setAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()))));
                prpPitemKindSchema.setChgPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()))));
                prpPitemKindSchema.setChgAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()))));
                eItemkinds.put(prpPitemKindSchema.getKindCode(),prpPitemKindSchema);
            }
        }

        // One COVERAGE_INFO is written per distinct endorsement kind code, in Hashtable iteration
        // order, which is not insertion order. With no endorsement items, the list is written
        // empty.
        if (eItemkinds.size() > 0) {
            Iterator it= eItemkinds.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                prpPitemKindSchema = (PrpPitemKindSchema) eItemkinds.get(key);
                if (prpPitemKindSchema != null) {
                    // For risk codes starting with "ZH", only kind codes starting with "26" or
                    // "27" produce a COVERAGE_INFO entry; all other kinds are skipped.
                    if (prpPitemKindSchema.getRiskCode().startsWith("ZH")) {
                        // This prints every "ZH" kind code to stderr before filtering.
                        System.err.println(prpPitemKindSchema.getKindCode());
                        if (!prpPitemKindSchema.getKindCode().startsWith("26") && !prpPitemKindSchema.getKindCode().startsWith("27")) {
                            continue;
                        }
                    }
                }


                if (prpPitemKindSchema != null) {
                    if (itemkinds.size() > 0) {
                        Iterator ito= itemkinds.keySet().iterator();
                        while (ito.hasNext()) {
                            String keyo = (String) ito.next();
                            // The lookups by key scan the whole key set. A kind found only in the
                            // endorsement keeps the premium, sum insured and unit amounts left
                            // over from the previous iteration, or the initial defaults on the
                            // first one.
                            if (key.equals(keyo)) {
                                prpTitemKindSchema = (PrpTitemKindSchema) itemkinds.get(key);
                                // This value is carried across iterations and is never reset per
                                // kind.
                                strCoveragePremium = prpTitemKindSchema.getPremium();
                                break;
                            }
                        }
                    }


                    if (cPItemkinds.size() > 0) {
                        Iterator itc= cPItemkinds.keySet().iterator();
                        while (itc.hasNext()) {
                            String keyc = (String) itc.next();
                            if (key.equals(keyc)) {
                                prpCPitemKindSchema = (PrpCPitemKindSchema) cPItemkinds.get(key);

                                coverageCurrentPremium = decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium())));
                                strCoverageSumInsured = decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount())));
                                coverageDayeffectiveAmount = decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getUnitAmount())));
                                //此处需要进一步确认coverageEffectiveSuminsured 有效保额？
                                coverageEffectiveSuminsured = strCoverageSumInsured;
                                break;
                            }
                        }
                    }
                    // This subtracts the merged unit amount from itself, so the result is always
                    // zero whatever the input, formatted as "0.00".
                    coverageDayAmount = decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getUnitAmount())) - Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getUnitAmount())));



                    // Only the first character of the endorsement item's flag is tested; a "D"
                    // there marks the kind as terminated with reason "3", and the surrender amount
                    // is its merged change premium. An empty flag makes substring throw here.
                    if (prpPitemKindSchema.getFlag().substring(0, 1).equals("D")) {
                        strCovergeTerminationReason = "3";
                        strCovergeSurrenderAmount = decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium())));
                    }
                    // This is a substring test against the literal list, so an endorType of "15",
                    // "07", "5", "," or an empty string all match. When it matches, the original
                    // premium is forced to zero.
                    if ("15,07".indexOf(endorType) > -1) {
                        strCoveragePremium = "0.00";
                    }
                    // The same substring matching applies here. A match zeroes the current
                    // premium, the sum insured and the effective sum insured.
                    if ("16,08".indexOf(endorType) > -1) {
                        coverageCurrentPremium = "0.00";
                        strCoverageSumInsured = "0.00";
                        coverageEffectiveSuminsured = "0.00";
                    }
                }

                // This line runs even when the map value is null, so a null entry would throw
                // here. Hashtable never stores null values, so the null checks above always pass.
                strComCoverageCode=prpPitemKindSchema.getRiskCode()+prpPitemKindSchema.getKindCode();
                strStartDate = this.correctDate(prpPitemKindSchema.getStartDate());
                strMainAttachedFlag = this.getMainAttachedFlag(prpPitemKindSchema.getFlag());



                // The result is computed but the COVERAGE_YEAR_PREMIUM node below is written
                // empty.
                strCoverageYearPremium =this.getCoverageYearPremium(strPaymentMethod,prpPitemKindSchema.getStartDate() ,coverageCurrentPremium);

                // Day amounts are divided by 180 and rounded up, e.g. 1000.00 / 180 = 5.55, giving
                // 6.00. These values are not written to the output, since the day nodes below are
                // emitted empty.
                coverageDayAmount = decimalFormat.format(Math.ceil(Double.parseDouble(coverageDayAmount)/180));
                coverageDayeffectiveAmount = decimalFormat.format(Math.ceil(Double.parseDouble(coverageDayeffectiveAmount)/180));
                buf.append("<COVERAGE_INFO>");

                this.addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode);
                // COVERAGE_PREMIUM and COVERAGE_CURRENT_PREMIUM both carry the current-policy
                // premium; the original premium goes to COVERAG_EPREMIUM.
                this.addNode(buf, "COVERAGE_PREMIUM", coverageCurrentPremium);
                this.addNode(buf, "PAYMENT_METHOD", strPaymentMethod);
                this.addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate);

                // The expiry date is taken from the first CP main record once, before the loop,
                // and is the same for every coverage. If that record is absent it stays empty.
                this.addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate);
                this.addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag);
                this.addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium);
                this.addNode(buf, "COVERAGE_CURRENT_PREMIUM", coverageCurrentPremium);
                this.addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured);
                this.addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED", coverageEffectiveSuminsured);
                this.addNode(buf, "COVERAGE_DAY_AMOUNT", "");
                this.addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", "");
                this.addNode(buf, "COVERAGE_YEAR_PREMIUM", "");
                this.addNode(buf, "PREMIUM_SOURCE", strPremiumSource);
                this.addNode(buf, "PAYMENT_YEARS", strPaymentYears);
                this.addNode(buf, "PAYMENT_NO", strPaymentNo);
                this.addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness);
                this.addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode);
                this.addNode(buf, "COVERAGE_STATUS", strCoverageStatus);
                this.addNode(buf, "COVERGE_TERMINATION_REASON", strCovergeTerminationReason);
                this.addNode(buf, "COVERGE_SURRENDER_AMOUNT", strCovergeSurrenderAmount);
                // Underwriting info is appended inside each coverage entry, from the same policy
                // each time.
                this.addUnderWritingInfo(buf,blPolicy);
                buf.append("</COVERAGE_INFO>");
            }

        }

        buf.append("</COVERAGE_LIST>");
    }
}

package com.zenralor.insurance.plant.dto;

import com.sylarix.prpall.blsvr.cb.BLInsuranceList;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKindAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKindAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import java.util.ArrayList;
import java.util.List;

public class ILogPlantEParPreTg {

    /**
     * 获取险别信息
     *
     * @param strBusinessNo 保单号or批单号
     * @param strRiskCode   险种代码
     * @param flag          是否编辑批单标识，before 保单、end 批单
     * @return List<PlansDTO> 险别信息列表
     * @throws Exception
     */
    public List<PlansDTO> dealEPlans(String strBusinessNo, String strRiskCode, String flag) throws Exception {
        // 返回报文
        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();

        new BLPrpDcurrency();
        // 获取保险项目名称
        BLPrpDitem blPrpDitem = new BLPrpDitem();
        new BLPrpDlimit();
        new BLInsuranceList();

        String strPrpItemKindCon = ""; // 查询险别信息条件
        String strPrpEngageCon = ""; // 查询条款信息条件
        String strPrpLimitCon = ""; // 查询免赔额信息条件
        String strPrpItemKindAgriCon = ""; // 查询农险险别扩展信息条件
        String strInsuranceListCon = "";// 查询目标段信息，农险特殊赔付率、农险特殊免赔率
        // The loop counters are shared by both branches and reused by the inner clause loop.
        int i = 0;
        int j = 0;

        // 单引号转义，防止拼接查询条件时注入
        strBusinessNo = strBusinessNo == null ? null : strBusinessNo.replace("'", "''");

        // 获取保单信息，保单：before 批单：end
        if ("before".equals(flag)) {
            // 农险险别扩展信息
            BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
            PrpCitemKindAgriSchema prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
            BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
            PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
            BLPrpCengage blPrpCengage = new BLPrpCengage();
            BLPrpClimit blPrpClimit = new BLPrpClimit();

            // Item kinds are selected by the policy number column alone. Every row for the number
            // becomes one entry in the returned list.
            strPrpItemKindCon = " POLICYNO = '" + strBusinessNo + "'";
            blPrpCitemKind.query(strPrpItemKindCon); // 险别信息
            for (i = 0; i < blPrpCitemKind.getSize(); i++) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                PlansDTO plans = new PlansDTO();
                // The schema created just above is replaced by the row from the query result.
                prpCitemKindSchema = blPrpCitemKind.getArr(i);


                plans.setKindCode(prpCitemKindSchema.getKindCode());
                plans.setKindName(prpCitemKindSchema.getKindName());
                plans.setObjectProject(prpCitemKindSchema.getModel());
                plans.setObjectType(prpCitemKindSchema.getItemDetailName());
                // The item code is translated to its display name within the given risk code. The
                // value of the third argument is fixed at true for both branches.
                plans.setObjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpCitemKindSchema.getItemCode(), true));
                plans.setAddressSerialNumber(prpCitemKindSchema.getAddressNo());
                plans.setCurrencyType(prpCitemKindSchema.getCurrency());
                plans.setShortTermRateMode(prpCitemKindSchema.getShortRateFlag());
                // The description is derived from the same short rate flag stored in the field
                // above, so the two always describe one value.
                plans.setShortTermRateModeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag()));
                // Each numeric field follows one rule. A null or empty string leaves the DTO field
                // unset. Any other text must parse as a double, or Double.parseDouble throws
                // NumberFormatException. That exception leaves the method, and the whole list is
                // lost, not just this item.
                if (prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())) {
                    plans.setShortTermRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
                }
                if (prpCitemKindSchema.getDeductibleRate() != null && !"".equals(prpCitemKindSchema.getDeductibleRate())) {
                    plans.setPerAccidentAvoidPayRate(Double.parseDouble(prpCitemKindSchema.getDeductibleRate()));
                }
                if (prpCitemKindSchema.getTriggerPoint() != null && !"".equals(prpCitemKindSchema.getTriggerPoint())) {
                    plans.setPayPoint(Double.parseDouble(prpCitemKindSchema.getTriggerPoint()));
                }
                if (prpCitemKindSchema.getTotalLossRatio() != null && !"".equals(prpCitemKindSchema.getTotalLossRatio())) {
                    plans.setAllLoseProportion(Double.parseDouble(prpCitemKindSchema.getTotalLossRatio()));
                }
                if (prpCitemKindSchema.getUnitAmount() != null && !"".equals(prpCitemKindSchema.getUnitAmount())) {
                    plans.setUnitedrPoposalAmounts(Double.parseDouble(prpCitemKindSchema.getUnitAmount()));
                }
                // 农险险别扩展信息
                strPrpItemKindAgriCon = " POLICYNO = '" + strBusinessNo + "' AND ITEMKINDNO = '"
                        + prpCitemKindSchema.getItemKindNo() + "' AND KINDCODE = '" + prpCitemKindSchema.getKindCode() + "'";
                blPrpCitemKindAgri.query(strPrpItemKindAgriCon);
                // Only the first agricultural extension row is used. Any further rows for the same
                // item kind number and kind code are ignored. With no row, the agricultural fields
                // keep their defaults.
                if (blPrpCitemKindAgri.getSize() > 0) {
                    prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
                    prpCitemKindAgriSchema = blPrpCitemKindAgri.getArr(0);
                    if (prpCitemKindAgriSchema.getGrossQuantity() != null && !"".equals(prpCitemKindAgriSchema.getGrossQuantity())) {
                        // Gross quantity, not the column named insure area, is what fills the
                        // DTO's insure area.
                        plans.setInsureArea(Double.parseDouble(prpCitemKindAgriSchema.getGrossQuantity()));
                    }
                    if (prpCitemKindAgriSchema.getTimesAmount() != null && !"".equals(prpCitemKindAgriSchema.getTimesAmount())) {
                        plans.setConventionUnitPrice(Double.parseDouble(prpCitemKindAgriSchema.getTimesAmount()));
                    }
                    if (prpCitemKindAgriSchema.getUnitOutput() != null && !"".equals(prpCitemKindAgriSchema.getUnitOutput())) {
                        // The same unit output value fills both the density and the tobacco
                        // quantity fields.
                        plans.setDensity(Double.parseDouble(prpCitemKindAgriSchema.getUnitOutput()));
                        plans.setTobaccoQuantity(Double.parseDouble(prpCitemKindAgriSchema.getUnitOutput()));
                    }
                    if (prpCitemKindAgriSchema.getDepreciationRate() != null && !"".equals(prpCitemKindAgriSchema.getDepreciationRate())) {
                        plans.setTreeAge(Double.parseDouble(prpCitemKindAgriSchema.getDepreciationRate()));
                    }
                    if (prpCitemKindAgriSchema.getUnitCost() != null && !"".equals(prpCitemKindAgriSchema.getUnitCost())) {
                        // The unit cost fills both the unit production cost and the proposal
                        // amount.
                        plans.setUnitProductionCost(Double.parseDouble(prpCitemKindAgriSchema.getUnitCost()));
                        plans.setProposalAmounts(Double.parseDouble(prpCitemKindAgriSchema.getUnitCost()));
                    }
                    // 烟草险：有效数
                    if (prpCitemKindAgriSchema.getInsureArea() != null && !"".equals(prpCitemKindAgriSchema.getInsureArea())) {
                        // The extension row's insure area becomes the tobacco effective number.
                        // The DTO's insure area comes from gross quantity instead, a few lines up.
                        plans.setTobaccoEffectiveNumber(Double.parseDouble(prpCitemKindAgriSchema.getInsureArea()));
                    }
                    if (prpCitemKindAgriSchema.getProportion() != null && !"".equals(prpCitemKindAgriSchema.getProportion())) {
                        plans.setProposalDiscount(Double.parseDouble(prpCitemKindAgriSchema.getProportion()));
                    }
                }
                if (prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())) {
                    plans.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
                }
                if (prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())) {
                    plans.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
                }
                if (prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())) {
                    plans.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
                }

                // Copied as is, with no null or empty check, unlike the numeric fields.
                plans.setValueInsureDesignation(prpCitemKindSchema.getModeName()); // 保额/保险金额约定方式

                // 获取免赔条例数据 -- 绝对免赔
                if ("3101".equals(strRiskCode) || "3102".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode)
                        || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode) || "3125".equals(strRiskCode)
                        || "3126".equals(strRiskCode) || "3127".equals(strRiskCode) || "3131".equals(strRiskCode) || "3132".equals(strRiskCode)
                        || "3133".equals(strRiskCode) || "3134".equals(strRiskCode) || "3137".equals(strRiskCode) || "3138".equals(strRiskCode)
                        || "3139".equals(strRiskCode) || "3141".equals(strRiskCode) || "3142".equals(strRiskCode) || "3143".equals(strRiskCode)
                        || "3144".equals(strRiskCode) || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode)
                        || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode) || "3153".equals(strRiskCode)
                        || "3154".equals(strRiskCode) || "3155".equals(strRiskCode) || "3156".equals(strRiskCode)
                        || "3187".equals(strRiskCode) || "3172".equals(strRiskCode) || "3194".equals(strRiskCode) || "3193".equals(strRiskCode)
                        || "3140".equals(strRiskCode)) {
                    // ORDER BY LINENO fixes the order in which clause lines are concatenated
                    // below. The TX001 clause applies to every code in this list, and TX004 only
                    // to 3105, 3129 and 3130.
                    strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX001'" + " ORDER BY LINENO ";
                } else {
                    if ("3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode)) {
                        strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX004'" + " ORDER BY LINENO ";
                    } else {
                        // A condition that matches no rows. The query then returns nothing, the
                        // loop below does not run, and the clause text stays empty for risk codes
                        // outside both lists.
                        strPrpEngageCon = " 1 = 0 ";
                    }
                }
                blPrpCengage.query(strPrpEngageCon);

                // 获取条款名称 -- 绝对免赔
                StringBuffer clauseNameStringBuffer = new StringBuffer();
                // The loop starts at 1, so the first row is never appended. Because the query
                // orders by LINENO, that is the row with the lowest line number. With a single
                // row, or none, the result is an empty string.
                for (j = 1; j < blPrpCengage.getSize(); j++) {
                    clauseNameStringBuffer.append(blPrpCengage.getArr(j).getClauses());
                }

                // 获取免赔额信息 -- 绝对免赔
                if ("3102".equals(strRiskCode) || "3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode)
                        || "3134".equals(strRiskCode) || "3141".equals(strRiskCode) || "3140".equals(strRiskCode)) {
                    // This check runs before the percent branch, so 3102, 3134, 3141 and 3140 fill
                    // only the description. They never fill the percent, even though they also
                    // read TX001. 3105, 3129 and 3130 get their TX004 text here.
                    plans.setAvoidPayDescribe(clauseNameStringBuffer.toString());
                } else {
                    if ("3101".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode)
                            || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode)
                            || "3125".equals(strRiskCode) || "3126".equals(strRiskCode) || "3127".equals(strRiskCode)
                            || "3131".equals(strRiskCode) || "3132".equals(strRiskCode) || "3133".equals(strRiskCode)
                            || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) || "3139".equals(strRiskCode)
                            || "3142".equals(strRiskCode) || "3143".equals(strRiskCode) || "3144".equals(strRiskCode)
                            || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode)
                            || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode)
                            || "3153".equals(strRiskCode) || "3154".equals(strRiskCode) || "3155".equals(strRiskCode)
                            || "3156".equals(strRiskCode) || "3187".equals(strRiskCode) || "3172".equals(strRiskCode)
                            || "3193".equals(strRiskCode) || "3194".equals(strRiskCode) || "3167".equals(strRiskCode)) {
                        // Risk codes in neither list set neither field, so both keep the PlansDTO
                        // default.
                        plans.setAbsolutelyAvoidPayPercent(clauseNameStringBuffer.toString());
                    }
                }

                // Entries are added in the order the item kind query returns them, one DTO per
                // row.
                listPlans.add(plans);
            }


        } else if ("end".equals(flag)) { // 批单--获取批单信息

            // 农险险别扩展信息
            BLPrpCPitemKindAgri blPrpCPitemKindAgri = new BLPrpCPitemKindAgri();
            PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema();
            BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
            PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
            BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
            BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();

            // The endorsement branch also filters on the POLICYNO column, using the same escaped
            // business number.
            strPrpItemKindCon = " POLICYNO = '" + strBusinessNo + "'";

            blPrpCPitemKind.query(strPrpItemKindCon); // 险别信息
            // Each endorsement item kind row produces one DTO, filled the same way as in the
            // policy branch.
            for (i = 0; i < blPrpCPitemKind.getSize(); i++) {
                prpCPitemKindSchema = new PrpCPitemKindSchema();
                PlansDTO plans = new PlansDTO();
                prpCPitemKindSchema = blPrpCPitemKind.getArr(i);


                plans.setKindCode(prpCPitemKindSchema.getKindCode());
                plans.setKindName(prpCPitemKindSchema.getKindName());
                plans.setObjectProject(prpCPitemKindSchema.getModel());
                plans.setObjectType(prpCPitemKindSchema.getItemDetailName());
                plans.setObjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpCPitemKindSchema.getItemCode(), true));
                plans.setAddressSerialNumber(prpCPitemKindSchema.getAddressNo());
                plans.setCurrencyType(prpCPitemKindSchema.getCurrency());
                plans.setShortTermRateMode(prpCPitemKindSchema.getShortRateFlag());
                plans.setShortTermRateModeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));
                // Null or empty text is skipped here as well. Text that is not numeric throws and
                // discards the whole result.
                if (prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())) {
                    plans.setShortTermRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
                }
                if (prpCPitemKindSchema.getDeductibleRate() != null && !"".equals(prpCPitemKindSchema.getDeductibleRate())) {
                    plans.setPerAccidentAvoidPayRate(Double.parseDouble(prpCPitemKindSchema.getDeductibleRate()));
                }
                if (prpCPitemKindSchema.getTriggerPoint() != null && !"".equals(prpCPitemKindSchema.getTriggerPoint())) {
                    plans.setPayPoint(Double.parseDouble(prpCPitemKindSchema.getTriggerPoint()));
                }
                if (prpCPitemKindSchema.getTotalLossRatio() != null && !"".equals(prpCPitemKindSchema.getTotalLossRatio())) {
                    plans.setAllLoseProportion(Double.parseDouble(prpCPitemKindSchema.getTotalLossRatio()));
                }
                if (prpCPitemKindSchema.getUnitAmount() != null && !"".equals(prpCPitemKindSchema.getUnitAmount())) {
                    plans.setUnitedrPoposalAmounts(Double.parseDouble(prpCPitemKindSchema.getUnitAmount()));
                }
                // 农险险别扩展信息
                strPrpItemKindAgriCon = " POLICYNO = '" + strBusinessNo + "' AND ITEMKINDNO = '"
                        + prpCPitemKindSchema.getItemKindNo() + "' AND KINDCODE = '" + prpCPitemKindSchema.getKindCode() + "'";


                blPrpCPitemKindAgri.query(strPrpItemKindAgriCon);
                // Only the first endorsement extension row is read. With none, the agricultural
                // fields stay unset.
                if (blPrpCPitemKindAgri.getSize() > 0) {
                    prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema();
                    prpCPitemKindAgriSchema = blPrpCPitemKindAgri.getArr(0);
                    if (prpCPitemKindAgriSchema.getGrossQuantity() != null && !"".equals(prpCPitemKindAgriSchema.getGrossQuantity())) {
                        plans.setInsureArea(Double.parseDouble(prpCPitemKindAgriSchema.getGrossQuantity()));
                    }
                    if (prpCPitemKindAgriSchema.getTimesAmount() != null && !"".equals(prpCPitemKindAgriSchema.getTimesAmount())) {
                        plans.setConventionUnitPrice(Double.parseDouble(prpCPitemKindAgriSchema.getTimesAmount()));
                    }
                    if (prpCPitemKindAgriSchema.getUnitOutput() != null && !"".equals(prpCPitemKindAgriSchema.getUnitOutput())) {
                        plans.setDensity(Double.parseDouble(prpCPitemKindAgriSchema.getUnitOutput()));
                        plans.setTobaccoQuantity(Double.parseDouble(prpCPitemKindAgriSchema.getUnitOutput()));
                    }
                    if (prpCPitemKindAgriSchema.getDepreciationRate() != null && !"".equals(prpCPitemKindAgriSchema.getDepreciationRate())) {
                        plans.setTreeAge(Double.parseDouble(prpCPitemKindAgriSchema.getDepreciationRate()));

                    }
                    if (prpCPitemKindAgriSchema.getUnitCost() != null && !"".equals(prpCPitemKindAgriSchema.getUnitCost())) {
                        plans.setUnitProductionCost(Double.parseDouble(prpCPitemKindAgriSchema.getUnitCost()));
                        plans.setProposalAmounts(Double.parseDouble(prpCPitemKindAgriSchema.getUnitCost()));
                    }
                    // 烟草险：有效数
                    if (prpCPitemKindAgriSchema.getInsureArea() != null && !"".equals(prpCPitemKindAgriSchema.getInsureArea())) {
                        plans.setTobaccoEffectiveNumber(Double.parseDouble(prpCPitemKindAgriSchema.getInsureArea()));
                    }
                    if (prpCPitemKindAgriSchema.getProportion() != null && !"".equals(prpCPitemKindAgriSchema.getProportion())) {
                        plans.setProposalDiscount(Double.parseDouble(prpCPitemKindAgriSchema.getProportion()));
                    }
                }

                if (prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())) {
                    plans.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
                }
                if (prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())) {
                    plans.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
                }
                if (prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())) {
                    plans.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
                }


                plans.setValueInsureDesignation(prpCPitemKindSchema.getModeName()); // 保额/保险金额约定方式

                // 获取免赔条例数据 -- 绝对免赔
                if ("3101".equals(strRiskCode) || "3102".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode)
                        || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode) || "3125".equals(strRiskCode)
                        || "3126".equals(strRiskCode) || "3127".equals(strRiskCode) || "3131".equals(strRiskCode) || "3132".equals(strRiskCode)
                        || "3133".equals(strRiskCode) || "3134".equals(strRiskCode) || "3137".equals(strRiskCode) || "3138".equals(strRiskCode)
                        || "3139".equals(strRiskCode) || "3141".equals(strRiskCode) || "3142".equals(strRiskCode) || "3143".equals(strRiskCode)
                        || "3144".equals(strRiskCode) || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode)
                        || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode) || "3153".equals(strRiskCode)
                        || "3154".equals(strRiskCode) || "3155".equals(strRiskCode) || "3156".equals(strRiskCode)
                        || "3187".equals(strRiskCode) || "3172".equals(strRiskCode) || "3193".equals(strRiskCode) || "3194".equals(strRiskCode)
                        || "3167".equals(strRiskCode) || "3140".equals(strRiskCode)) {
                    strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX001'" + " ORDER BY LINENO ";
                } else {
                    if ("3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode)) {
                        strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX004'" + " ORDER BY LINENO ";
                    } else {
                        // Same no-match condition as in the policy branch. An unlisted risk code
                        // yields empty clause text.
                        strPrpEngageCon = " 1 = 0 ";
                    }
                }
                blPrpCPengage.query(strPrpEngageCon);
                // 获取条款名称 -- 绝对免赔
                StringBuffer clauseNameStringBuffer = new StringBuffer();
                // Starts at 1 as in the policy branch, so the lowest LINENO row is left out of the
                // text.
                for (j = 1; j < blPrpCPengage.getSize(); j++) {
                    clauseNameStringBuffer.append(blPrpCPengage.getArr(j).getClauses());
                }

                // 获取免赔额信息 -- 绝对免赔
                if ("3102".equals(strRiskCode) || "3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode)
                        || "3134".equals(strRiskCode) || "3141".equals(strRiskCode) || "3140".equals(strRiskCode)) {
                    // Same split as in the policy branch. Listed codes reach the description
                    // first, so they never reach the percent.
                    plans.setAvoidPayDescribe(clauseNameStringBuffer.toString());
                } else {
                    if ("3101".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode)
                            || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode)
                            || "3125".equals(strRiskCode) || "3126".equals(strRiskCode) || "3127".equals(strRiskCode)
                            || "3131".equals(strRiskCode) || "3132".equals(strRiskCode) || "3133".equals(strRiskCode)
                            || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) || "3139".equals(strRiskCode)
                            || "3142".equals(strRiskCode) || "3143".equals(strRiskCode) || "3144".equals(strRiskCode)
                            || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode)
                            || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode)
                            || "3153".equals(strRiskCode) || "3154".equals(strRiskCode) || "3155".equals(strRiskCode)
                            || "3156".equals(strRiskCode) || "3187".equals(strRiskCode) || "3172".equals(strRiskCode)
                            || "3193".equals(strRiskCode) || "3194".equals(strRiskCode) || "3167".equals(strRiskCode)) {
                        plans.setAbsolutelyAvoidPayPercent(clauseNameStringBuffer.toString());
                    }
                }

                listPlans.add(plans);
            }
        }

        // Any flag other than before or end, including null, returns an empty list with no query
        // run. No matching item kind rows also gives an empty list.
        return listPlans;
    }
}

package com.sylarix.prpall.blsvr.tb;

import com.sylarix.client.NyxEffctiveAmoutSaveClient;
import com.sylarix.client.dto.NyxEffectiveAmountDto;
import com.sylarix.nyx.blsvr.BLHerdInsuranceList;
import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.nyx.blsvr.BLNyxInsuranceList;
import com.sylarix.nyx.blsvr.BLPlanting31InsuranceList;
import com.sylarix.nyx.blsvr.BLPlantingInsuranceList;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCmainTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTitemKindAgriTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTitemKindTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTmainAgriTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTmainTg;
import com.sylarix.prpall.schematg.PrpTitemKindAgriTgSchema;
import com.sylarix.prpall.schematg.PrpTitemKindTgSchema;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Builds the effective amount records for agricultural proposals and saves them
 * through the client.
 */
public class BLProposalPolicyTg {

    /**
     * Builds one effective-amount record per matching insured-list row for an agricultural
     * proposal, and sends them all to the save client in a single call. Only proposals whose
     * system flag is "agri" are handled; any other flag does nothing. Liabilities with a limited
     * period (Times not "0") share a fixed TimesAmount across list rows in proportion to each
     * row's area or head count. Ordinary liabilities (Times "0") multiply each row's area or head
     * count by the kind's UnitAmount. Throws ParseException if any start or end date is not in
     * yyyy-MM-dd form.
     */
    private void ToSaveEffAmountTg(String iProposalNo, String iBussinessNo, DBPrpTmainTg iPrpTmainTg,
            DBPrpCmainTg iPrpCmainTg) throws Exception, UserException, ParseException {
        if ("agri".equals(iPrpTmainTg.getSystemFlag())) {
            // Risk 3129 first runs cMmanfieldlistToC with flag "P" before any effective amounts
            // are built.
            if ("3129".equals(iPrpTmainTg.getRiskCode())) {
                this.cMmanfieldlistToC(iProposalNo, iPrpCmainTg.getOperatorCode(), "P");
            }
            List<NyxEffectiveAmountDto> nyxEffectiveAmountDtoList = new ArrayList<NyxEffectiveAmountDto>();
            // Every start and end date read below must be in yyyy-MM-dd form, or parse throws and
            // no records are saved.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            DBPrpTitemKindTg blPrpTitemKind = new DBPrpTitemKindTg();
            Vector<PrpTitemKindTgSchema> vector = new Vector<PrpTitemKindTgSchema>();

            List<PrpTitemKindTgSchema> prpTitemKindSchemaList = new ArrayList<PrpTitemKindTgSchema>();
            vector = blPrpTitemKind
                    .findByConditions(" select * from prptitemkindTg where proposalNo='" + escapeSql(iProposalNo) + "'");
            // These four builders become SQL fragments that start with " and ...". They are only
            // appended to a query when their list is not empty, so an unfilled builder is never
            // used.
            StringBuffer kindCodeSql = new StringBuffer(" and kindCode in( ");
            StringBuffer itemCodeSql = new StringBuffer(" and itemCode in( ");

            StringBuffer kindCodeTimesSql = new StringBuffer(" and kindCode in( ");
            StringBuffer itemCodeTimesSql = new StringBuffer(" and itemCode in( ");

            // Only kinds whose CalculateFlag is "Y" take part. Every other kind gets no
            // effective-amount record.
            for (int i = 0; i < vector.size(); i++) {
                if ("Y".equals(vector.get(i).getCalculateFlag())) {
                    //农险险种信息
                    prpTitemKindSchemaList.add(vector.get(i));
                }
            }
            DBPrpTitemKindAgriTg blPrpTitemKindAgri = new DBPrpTitemKindAgriTg();
            List<PrpTitemKindAgriTgSchema> prpTitemKindAgriSchemaListTimes = new ArrayList<PrpTitemKindAgriTgSchema>();
            List<PrpTitemKindTgSchema> prpTitemKindSchemaList2 = new ArrayList<PrpTitemKindTgSchema>();
            Vector<PrpTitemKindAgriTgSchema> vector1 = new Vector<PrpTitemKindAgriTgSchema>();
            vector1 = blPrpTitemKindAgri.findByConditions(
                    "select * from PrpTitemKindAgriTg where proposalNo='" + escapeSql(iProposalNo) + "'");
            // After the first pass this holds the ItemKindNo of the last timed row matched, or ""
            // if none matched. The second pass skips agri rows with that one number only.
            String ItemKindNo = "";
            List<String> kindCodes = new ArrayList<String>();
            List<String> itemCodes = new ArrayList<String>();

            List<String> kindCodeTimes = new ArrayList<String>();
            List<String> itemCodeTimes = new ArrayList<String>();
            // With no agri rows at all, both code lists stay empty, no list query runs, and
            // nothing is saved.
            if (vector1.size() > 0) {
                for (PrpTitemKindTgSchema prpTitemKindSchema : prpTitemKindSchemaList) {
                    for (int i = 0; i < vector1.size(); i++) {
                        // A timed liability needs its start date, end date, distributing rate and
                        // times amount all present, and Times other than "0". A row that fails any
                        // of these is left out of both passes unless its Times is exactly "0".
                        if (vector1.get(i).getItemKindNo().equals(prpTitemKindSchema.getItemKindNo())) {
                            //限免起期
                            if (vector1.get(i).getStartDate() != null && vector1.get(i).getEndDate() != null
                                    && vector1.get(i).getDistributingRate() != null && vector1.get(i).getTimesAmount() != null
                                    && !"0".equals(vector1.get(i).getTimes())) {
                                ItemKindNo = vector1.get(i).getItemKindNo();
                                // Codes are escaped here, when added, so the IN lists built below
                                // can quote them directly.
                                kindCodeTimes.add(escapeSql(prpTitemKindSchema.getKindCode()));
                                itemCodeTimes.add(escapeSql(prpTitemKindSchema.getItemCode()));
                                prpTitemKindAgriSchemaListTimes.add(vector1.get(i));
                            }
                        }
                    }
                }
                for (PrpTitemKindTgSchema prpTitemKindSchema : prpTitemKindSchemaList) {
                    for (int i = 0; i < vector1.size(); i++) {
                        // This pass collects the ordinary liabilities, the rows with Times "0".
                        // They are costed by unit amount over the insurance period of the main
                        // proposal.
                        if (!ItemKindNo.equals(vector1.get(i).getItemKindNo())) {
                            if (vector1.get(i).getItemKindNo().equals(prpTitemKindSchema.getItemKindNo())) {
                                if ("0".equals(vector1.get(i).getTimes())) {
                                    kindCodes.add(escapeSql(prpTitemKindSchema.getKindCode()));
                                    itemCodes.add(escapeSql(prpTitemKindSchema.getItemCode()));
                                    prpTitemKindSchemaList2.add(prpTitemKindSchema);
                                }
                            }
                        }
                    }
                }
            }
            // Quoted codes are grouped 1000 at a time, and each new group is opened with " ) OR
            // kindCode In ( ". The 1000th code (i == 999) gets no trailing comma because the next
            // group supplies its own opening. Example: 1001 codes give "in( 'c0',...,'c999' ) OR
            // kindCode In ( 'c1000' )". The item codes are split at the same places, so both lists
            // keep the same length and order.
            if (kindCodes.size() > 0) {
                for (int i = 0; i < kindCodes.size(); i++) {
                    if (i < 1000) {
                        if (i == kindCodes.size() - 1) {
                            kindCodeSql.append("'" + kindCodes.get(i) + "'");
                            itemCodeSql.append("'" + itemCodes.get(i) + "'");
                        } else if (i == 999) {
                            kindCodeSql.append("'" + kindCodes.get(i) + "'");
                            itemCodeSql.append("'" + itemCodes.get(i) + "'");
                        } else {
                            kindCodeSql.append("'" + kindCodes.get(i) + "'" + ",");
                            itemCodeSql.append("'" + itemCodes.get(i) + "'" + ",");
                        }
                    } else {
                        if (i == 1000) {
                            if (i == kindCodes.size() - 1) {
                                kindCodeSql.append(" ) OR kindCode In ( '" + kindCodes.get(i) + "'");
                                itemCodeSql.append(" ) OR itemCode In ( '" + itemCodes.get(i) + "'");
                            } else {
                                kindCodeSql.append(" ) OR kindCode In ( '" + kindCodes.get(i) + "',");
                                itemCodeSql.append(" ) OR itemCode In ( '" + itemCodes.get(i) + "',");
                            }
                        } else {
                            if (i == kindCodes.size() - 1) {
                                kindCodeSql.append(" '" + kindCodes.get(i) + "'");
                                itemCodeSql.append(" '" + itemCodes.get(i) + "'");
                            } else {
                                kindCodeSql.append("'" + kindCodes.get(i) + "',");
                                itemCodeSql.append("'" + itemCodes.get(i) + "',");
                            }
                        }
                    }
                }
                // Closes the last open group. This is only reached when at least one code was
                // appended, so an empty "in( )" is never produced.
                if (kindCodes.size() > 0) {
                    kindCodeSql.append(" )");
                    itemCodeSql.append(" )");
                }
            }
            // This builds the same grouped IN lists as above, from the codes of the timed
            // liabilities.
            if (kindCodeTimes.size() > 0) {
                for (int i = 0; i < kindCodeTimes.size(); i++) {
                    if (i < 1000) {
                        if (i == kindCodeTimes.size() - 1) {
                            kindCodeTimesSql.append("'" + kindCodeTimes.get(i) + "'");
                            itemCodeTimesSql.append("'" + itemCodeTimes.get(i) + "'");
                        } else if (i == 999) {
                            kindCodeTimesSql.append("'" + kindCodeTimes.get(i) + "'");
                            itemCodeTimesSql.append("'" + itemCodeTimes.get(i) + "'");
                        } else {
                            kindCodeTimesSql.append("'" + kindCodeTimes.get(i) + "'" + ",");
                            itemCodeTimesSql.append("'" + itemCodeTimes.get(i) + "'" + ",");
                        }
                    } else {
                        if (i == 1000) {
                            if (i == kindCodeTimes.size() - 1) {
                                kindCodeTimesSql.append(" ) OR kindCode In ( '" + kindCodeTimes.get(i) + "'");
                                itemCodeTimesSql.append(" ) OR itemCode In ( '" + itemCodeTimes.get(i) + "'");
                            } else {
                                kindCodeTimesSql.append(" ) OR kindCode In ( '" + kindCodeTimes.get(i) + "',");
                                itemCodeTimesSql.append(" ) OR itemCode In ( '" + itemCodeTimes.get(i) + "',");
                            }
                        } else {
                            if (i == kindCodeTimes.size() - 1) {
                                kindCodeTimesSql.append(" '" + kindCodeTimes.get(i) + "'");
                                itemCodeTimesSql.append(" '" + itemCodeTimes.get(i) + "'");
                            } else {
                                kindCodeTimesSql.append("'" + kindCodeTimes.get(i) + "',");
                                itemCodeTimesSql.append("'" + itemCodeTimes.get(i) + "',");
                            }
                        }
                    }
                }
                if (kindCodeTimes.size() > 0) {
                    kindCodeTimesSql.append(" )");
                    itemCodeTimesSql.append(" )");
                }
            }

            DBPrpTmainAgriTg blPrpTmainAgri = new DBPrpTmainAgriTg();
            // The relation list number from the agri main record chooses the insured list. Only
            // its first match (getArr(0)) is used from here on.
            blPrpTmainAgri.getInfo(iProposalNo);
            BLInsureMainList blInsureMainList = new BLInsureMainList();
            String strSql = " inusreListCode like '" + escapeSql(blPrpTmainAgri.getRelationListNo()) + "'";
            blInsureMainList.query(strSql);
            BLPlanting31InsuranceList blPlanting31InsuranceList = new BLPlanting31InsuranceList();
            BLPlanting31InsuranceList blPlanting31InsuranceListTimes = new BLPlanting31InsuranceList();
            BLPlantingInsuranceList blPlantingInsuranceList = new BLPlantingInsuranceList();
            BLPlantingInsuranceList blPlantingInsuranceListTimes = new BLPlantingInsuranceList();
            BLNyxInsuranceList blNyxInsuranceList = new BLNyxInsuranceList();
            BLNyxInsuranceList blNyxInsuranceListTimes = new BLNyxInsuranceList();
            BLHerdInsuranceList blHerdInsuranceList = new BLHerdInsuranceList();
            BLHerdInsuranceList blHerdInsuranceListTimes = new BLHerdInsuranceList();
            // If no insured list matches, no detail list is queried and nothing is saved.
            if (blInsureMainList.getSize() > 0) {
                if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                    // The list tables are tried in a fixed order: planting 31, then planting, then
                    // nyx, then herd. A later table is queried only when every earlier one
                    // returned no rows, so at most one kind of list feeds the records.
                    blPlanting31InsuranceListTimes.query(" inusreListCode like '"
                            + escapeSql(blInsureMainList.getArr(0).getInusreListCode()) + "' and riskCode='" + escapeSql(iPrpTmainTg.getRiskCode()) + "' "
                            + kindCodeTimesSql.toString() + itemCodeTimesSql.toString(), 0);
                }
                if (prpTitemKindSchemaList2.size() > 0) {
                    blPlanting31InsuranceList.query(" inusreListCode like '" + escapeSql(blInsureMainList.getArr(0).getInusreListCode())
                            + "' and riskCode='" + escapeSql(iPrpTmainTg.getRiskCode()) + "' " + kindCodeSql.toString() + itemCodeSql.toString(),
                            0);
                }
                if (blPlanting31InsuranceListTimes.getSize() > 0 || blPlanting31InsuranceList.getSize() > 0) {
                    // For planting 31, the share base is the sum of all timed rows' insure areas.
                    // Example: rows of 30 and 70 give a base of 100.
                    BigDecimal insureArea = new BigDecimal(0);
                    //获取31险种的总面积
                    for (int i = 0; i < blPlanting31InsuranceListTimes.getSize(); i++) {
                        insureArea = insureArea.add(blPlanting31InsuranceListTimes.getArr(i).getInsureArea());
                    }
                    //插入有效保额表数据
                    if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                        for (int j = 0; j < prpTitemKindAgriSchemaListTimes.size(); j++) {
                            for (int i = 0; i < blPlanting31InsuranceListTimes.getSize(); i++) {
                                // The share is the row's area divided by the base and rounded to 2
                                // places, then multiplied by TimesAmount. Example: 30 / 100 =
                                // 0.30, and 0.30 × 1000 = 300.00. A row with 1 of 3 units gets
                                // 0.33, not one third.
                                if (insureArea != null) {
                                    Double amout = 0.0;
                                    // A row with zero area still produces a record, with amount
                                    // 0.0. The division is skipped for it.
                                    if (blPlanting31InsuranceListTimes.getArr(i).getInsureArea().doubleValue() != 0.0) {
                                        BigDecimal timesAmount = blPlanting31InsuranceListTimes.getArr(i).getInsureArea()
                                                .divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(
                                                        prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));
                                        amout = new BigDecimal(timesAmount.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                                                .doubleValue();
                                    }
                                    // Business number and policy number both take iBussinessNo.
                                    // Change amount and serial number always start at 0.
                                    NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                    nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                    nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                    nyxEffectiveAmountDto.setRiskCode(blPlanting31InsuranceListTimes.getArr(i).getRiskCode());
                                    nyxEffectiveAmountDto.setKindCode(blPlanting31InsuranceListTimes.getArr(i).getKindCode());
                                    nyxEffectiveAmountDto.setItemCode(blPlanting31InsuranceListTimes.getArr(i).getItemCode());
                                    nyxEffectiveAmountDto.setChgAmount(0.0);
                                    nyxEffectiveAmountDto.setSerialNo(0);
                                    nyxEffectiveAmountDto.setAmount(amout);
                                    nyxEffectiveAmountDto.setfCode(blPlanting31InsuranceListTimes.getArr(i).getFCode());
                                    // The flag carries the Times value as an integer. A Times
                                    // value that is not numeric throws NumberFormatException.
                                    nyxEffectiveAmountDto.setFlag(Integer.parseInt(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
                                    // Timed records use the limited period from the agri row, not
                                    // the period of the proposal.
                                    nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
                                    nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
                                    nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                }
                            }
                        }
                    }
                    // Ordinary records are only written for list rows whose kind code and item
                    // code both equal the liability's codes.
                    if (prpTitemKindSchemaList2.size() > 0) {
                        for (int j = 0; j < prpTitemKindSchemaList2.size(); j++) {
                            for (int i = 0; i < blPlanting31InsuranceList.getSize(); i++) {
                                if (prpTitemKindSchemaList2.get(j).getKindCode()
                                        .equals(blPlanting31InsuranceList.getArr(i).getKindCode())) {
                                    if (prpTitemKindSchemaList2.get(j).getItemCode()
                                            .equals(blPlanting31InsuranceList.getArr(i).getItemCode())) {
                                        Double amout = 0.0;
                                        if (blPlanting31InsuranceList.getArr(i).getInsureArea().doubleValue() != 0.0) {
                                            // Amount = area × UnitAmount, rounded to 2 places.
                                            // Example: 12.5 × 40 = 500.00.
                                            BigDecimal timesAmount = blPlanting31InsuranceList.getArr(i).getInsureArea().multiply(
                                                    new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
                                            amout = new BigDecimal(timesAmount.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                                                    .doubleValue();
                                        }
                                        NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                        nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                        nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                        nyxEffectiveAmountDto.setRiskCode(blPlanting31InsuranceList.getArr(i).getRiskCode());
                                        nyxEffectiveAmountDto.setKindCode(blPlanting31InsuranceList.getArr(i).getKindCode());
                                        nyxEffectiveAmountDto.setItemCode(blPlanting31InsuranceList.getArr(i).getItemCode());
                                        nyxEffectiveAmountDto.setChgAmount(0.0);
                                        nyxEffectiveAmountDto.setSerialNo(0);
                                        nyxEffectiveAmountDto.setAmount(amout);
                                        nyxEffectiveAmountDto.setfCode(blPlanting31InsuranceList.getArr(i).getFCode());
                                        //非限免责任
                                        nyxEffectiveAmountDto.setFlag(0);
                                        // Ordinary records cover the full period of the main
                                        // proposal.
                                        nyxEffectiveAmountDto.setStartDate(sdf.parse(iPrpTmainTg.getStartDate()));
                                        nyxEffectiveAmountDto.setEndDate(sdf.parse(iPrpTmainTg.getEndDate()));
                                        nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                        blPlantingInsuranceListTimes.query(" inusreListCode like '"
                                + escapeSql(blInsureMainList.getArr(0).getInusreListCode()) + "' and riskCode='" + escapeSql(iPrpTmainTg.getRiskCode()) + "' "
                                + kindCodeTimesSql.toString() + itemCodeTimesSql.toString(), 0);
                    }
                    if (prpTitemKindSchemaList2.size() > 0) {
                        blPlantingInsuranceList.query(" inusreListCode like '" + escapeSql(blInsureMainList.getArr(0).getInusreListCode())
                                + "' and riskCode='" + escapeSql(iPrpTmainTg.getRiskCode()) + "' " + kindCodeSql.toString() + itemCodeSql.toString(),
                                0);
                    }
                    if (blPlantingInsuranceList.getSize() > 0 || blPlantingInsuranceListTimes.getSize() > 0) {
                        // In this branch, the share base ends up as the area of the last timed row
                        // rather than a sum. It stays null when there are no timed rows.
                        BigDecimal insureArea = null;
                        for (int i = 0; i < blPlantingInsuranceListTimes.getSize(); i++) {
                            insureArea = blPlantingInsuranceListTimes.getArr(i).getInsureArea();
                        }
                        //插入有效保额表数据
                        if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                            for (int j = 0; j < prpTitemKindAgriSchemaListTimes.size(); j++) {
                                for (int i = 0; i < blPlantingInsuranceListTimes.getSize(); i++) {
                                    // A null base means there are no timed list rows, so no timed
                                    // record is written.
                                    if (insureArea != null) {
                                        Double amout = 0.0;
                                        if (blPlantingInsuranceListTimes.getArr(i).getInsureArea().doubleValue() != 0.0) {
                                            BigDecimal timesAmount = blPlantingInsuranceListTimes.getArr(i).getInsureArea()
                                                    .divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(
                                                            prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));
                                            amout = new BigDecimal(timesAmount.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                                                    .doubleValue();
                                        }
                                        NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                        nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                        nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                        nyxEffectiveAmountDto.setRiskCode(blPlantingInsuranceListTimes.getArr(i).getRiskCode());
                                        nyxEffectiveAmountDto.setKindCode(blPlantingInsuranceListTimes.getArr(i).getKindCode());
                                        nyxEffectiveAmountDto.setItemCode(blPlantingInsuranceListTimes.getArr(i).getItemCode());
                                        nyxEffectiveAmountDto.setChgAmount(0.0);
                                        nyxEffectiveAmountDto.setSerialNo(0);
                                        nyxEffectiveAmountDto.setAmount(amout);
                                        nyxEffectiveAmountDto.setfCode(blPlantingInsuranceListTimes.getArr(i).getFCode());
                                        nyxEffectiveAmountDto
                                                .setFlag(Integer.valueOf(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
                                        nyxEffectiveAmountDto
                                                .setStartDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
                                        nyxEffectiveAmountDto
                                                .setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
                                        nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                    }
                                }
                            }
                        }
                        if (prpTitemKindSchemaList2.size() > 0) {
                            for (int j = 0; j < prpTitemKindSchemaList2.size(); j++) {
                                for (int i = 0; i < blPlantingInsuranceList.getSize(); i++) {
                                    if (prpTitemKindSchemaList2.get(j).getKindCode()
                                            .equals(blPlantingInsuranceList.getArr(i).getKindCode())) {
                                        if (prpTitemKindSchemaList2.get(j).getItemCode()
                                                .equals(blPlantingInsuranceList.getArr(i).getItemCode())) {
                                            Double amout = 0.0;
                                            if (blPlantingInsuranceList.getArr(i).getInsureArea().doubleValue() != 0.0) {
                                                BigDecimal timesAmount = blPlantingInsuranceList.getArr(i).getInsureArea()
                                                        .multiply(new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
                                                amout = new BigDecimal(timesAmount.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                                                        .doubleValue();
                                            }
                                            NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                            nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                            nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                            nyxEffectiveAmountDto.setRiskCode(blPlantingInsuranceList.getArr(i).getRiskCode());
                                            nyxEffectiveAmountDto.setKindCode(blPlantingInsuranceList.getArr(i).getKindCode());
                                            nyxEffectiveAmountDto.setItemCode(blPlantingInsuranceList.getArr(i).getItemCode());
                                            nyxEffectiveAmountDto.setChgAmount(0.0);
                                            nyxEffectiveAmountDto.setSerialNo(0);
                                            nyxEffectiveAmountDto.setAmount(amout);
                                            nyxEffectiveAmountDto.setfCode(blPlantingInsuranceList.getArr(i).getFCode());
                                            //非限免责任
                                            nyxEffectiveAmountDto.setFlag(0);
                                            nyxEffectiveAmountDto.setStartDate(sdf.parse(iPrpTmainTg.getStartDate()));
                                            nyxEffectiveAmountDto.setEndDate(sdf.parse(iPrpTmainTg.getEndDate()));
                                            nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                            // Unlike the planting queries, there is no space between the risk code
                            // quote and the appended " and" fragments. Those fragments begin with
                            // a space of their own.
                            blNyxInsuranceListTimes.query(" inusreListCode like '" + escapeSql(blInsureMainList.getArr(0).getInusreListCode())
                                    + "' and riskCode='" + escapeSql(iPrpTmainTg.getRiskCode()) + "'" + kindCodeTimesSql.toString()
                                    + itemCodeTimesSql.toString(), 0);
                        }
                        if (prpTitemKindSchemaList2.size() > 0) {
                            blNyxInsuranceList.query(" inusreListCode like '" + escapeSql(blInsureMainList.getArr(0).getInusreListCode())
                                    + "' and riskCode='" + escapeSql(iPrpTmainTg.getRiskCode()) + "'" + kindCodeSql.toString()
                                    + itemCodeSql.toString(), 0);
                        }
                        if (blNyxInsuranceList.getSize() > 0 || blNyxInsuranceListTimes.getSize() > 0) {
                            // The base again comes from the last timed row only: its insure number
                            // for livestock risks, and its insure area otherwise.
                            BigDecimal insureArea = null;
                            // livestock risks (32xx except 3224) are counted by head, the others by area
                            for (int i = 0; i < blNyxInsuranceListTimes.getSize(); i++) {
                                if ("32".equals(iPrpTmainTg.getRiskCode().substring(0, 2))
                                        && !"3224".equals(iPrpTmainTg.getRiskCode())) {
                                    insureArea = blNyxInsuranceListTimes.getArr(i).getInsureNumber();
                                } else {
                                    insureArea = blNyxInsuranceListTimes.getArr(i).getInsureArea();
                                }
                            }
                            //插入有效保额表数据
                            if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                                for (int j = 0; j < prpTitemKindAgriSchemaListTimes.size(); j++) {
                                    for (int i = 0; i < blNyxInsuranceListTimes.getSize(); i++) {
                                        if (insureArea != null) {
                                            BigDecimal timesAmount = new BigDecimal("0");
                                            Double amout = 0.0;
                                            // The same livestock test picks insure number or
                                            // insure area for each row, so the numerator and the
                                            // base always use the same measure.
                                            if ("32".equals(iPrpTmainTg.getRiskCode().substring(0, 2))
                                                    && !"3224".equals(iPrpTmainTg.getRiskCode())) {
                                                if (blNyxInsuranceListTimes.getArr(i).getInsureNumber().doubleValue() != 0.0) {
                                                    timesAmount = blNyxInsuranceListTimes.getArr(i).getInsureNumber()
                                                            .divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(
                                                                    prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));
                                                    amout = new BigDecimal(timesAmount.toString()).setScale(2,
                                                            BigDecimal.ROUND_HALF_UP).doubleValue();
                                                }
                                            } else {
                                                if (blNyxInsuranceListTimes.getArr(i).getInsureArea().doubleValue() != 0.0) {
                                                    timesAmount = blNyxInsuranceListTimes.getArr(i).getInsureArea()
                                                            .divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(
                                                                    prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));
                                                    amout = new BigDecimal(timesAmount.toString()).setScale(2,
                                                            BigDecimal.ROUND_HALF_UP).doubleValue();
                                                }
                                            }
                                            NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                            nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                            nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                            nyxEffectiveAmountDto.setRiskCode(blNyxInsuranceListTimes.getArr(i).getRiskCode());
                                            nyxEffectiveAmountDto.setKindCode(blNyxInsuranceListTimes.getArr(i).getKindCode());
                                            nyxEffectiveAmountDto.setItemCode(blNyxInsuranceListTimes.getArr(i).getItemCode());
                                            nyxEffectiveAmountDto.setChgAmount(0.0);
                                            nyxEffectiveAmountDto.setSerialNo(0);
                                            nyxEffectiveAmountDto.setAmount(amout);
                                            nyxEffectiveAmountDto.setfCode(blNyxInsuranceListTimes.getArr(i).getFcode());
                                            nyxEffectiveAmountDto
                                                    .setFlag(Integer.valueOf(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
                                            nyxEffectiveAmountDto.setStartDate(
                                                    sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
                                            nyxEffectiveAmountDto
                                                    .setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
                                            nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                        }
                                    }
                                }
                            }
                            if (prpTitemKindSchemaList2.size() > 0) {
                                for (int j = 0; j < prpTitemKindSchemaList2.size(); j++) {
                                    for (int i = 0; i < blNyxInsuranceList.getSize(); i++) {
                                        if (prpTitemKindSchemaList2.get(j).getKindCode()
                                                .equals(blNyxInsuranceList.getArr(i).getKindCode())) {
                                            if (prpTitemKindSchemaList2.get(j).getItemCode()
                                                    .equals(blNyxInsuranceList.getArr(i).getItemCode())) {
                                                Double amout = 0.0;
                                                BigDecimal timesAmount = new BigDecimal("0");
                                                // For livestock risks the unit amount is multiplied
                                                // by the head count. For every other risk it is
                                                // multiplied by the area.
                                                if ("32".equals(iPrpTmainTg.getRiskCode().substring(0, 2))
                                                        && !"3224".equals(iPrpTmainTg.getRiskCode())) {
                                                    if (blNyxInsuranceList.getArr(i).getInsureNumber().doubleValue() != 0.0) {
                                                        timesAmount = blNyxInsuranceList.getArr(i).getInsureNumber().multiply(
                                                                new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
                                                        amout = new BigDecimal(timesAmount.toString())
                                                                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                                    }
                                                } else {
                                                    if (blNyxInsuranceList.getArr(i).getInsureArea().doubleValue() != 0.0) {
                                                        timesAmount = blNyxInsuranceList.getArr(i).getInsureArea().multiply(
                                                                new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
                                                        amout = new BigDecimal(timesAmount.toString())
                                                                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                                    }
                                                }
                                                NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                                nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                                nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                                nyxEffectiveAmountDto.setRiskCode(blNyxInsuranceList.getArr(i).getRiskCode());
                                                nyxEffectiveAmountDto.setKindCode(blNyxInsuranceList.getArr(i).getKindCode());
                                                nyxEffectiveAmountDto.setItemCode(blNyxInsuranceList.getArr(i).getItemCode());
                                                nyxEffectiveAmountDto.setChgAmount(0.0);
                                                nyxEffectiveAmountDto.setSerialNo(0);
                                                nyxEffectiveAmountDto.setAmount(amout);
                                                nyxEffectiveAmountDto.setfCode(blNyxInsuranceList.getArr(i).getFcode());
                                                //非限免责任
                                                nyxEffectiveAmountDto.setFlag(0);
                                                nyxEffectiveAmountDto.setStartDate(sdf.parse(iPrpTmainTg.getStartDate()));
                                                nyxEffectiveAmountDto.setEndDate(sdf.parse(iPrpTmainTg.getEndDate()));
                                                nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                                // The herd list query has no riskCode filter, unlike the other
                                // three lists. Only the list code and the kind and item codes
                                // limit it.
                                blHerdInsuranceListTimes.query(" inusreListCode like '"
                                        + escapeSql(blInsureMainList.getArr(0).getInusreListCode()) + "'" + kindCodeTimesSql.toString()
                                        + itemCodeTimesSql.toString(), 0);
                            }
                            if (prpTitemKindSchemaList2.size() > 0) {
                                blHerdInsuranceList.query(
                                        " inusreListCode like '" + escapeSql(blInsureMainList.getArr(0).getInusreListCode()) + "'"
                                                + kindCodeSql.toString() + itemCodeSql.toString(),
                                        0);
                            }
                            if (blHerdInsuranceList.getSize() > 0 || blHerdInsuranceListTimes.getSize() > 0) {
                                BigDecimal insureArea = null;
                                for (int i = 0; i < blHerdInsuranceListTimes.getSize(); i++) {
                                    // In this branch, insure number is parsed from its string
                                    // form. A non-numeric value throws NumberFormatException. The
                                    // base is the last timed row's number.
                                    insureArea = new BigDecimal(blHerdInsuranceListTimes.getArr(i).getInsureNumber());
                                }
                                //插入有效保额表数据
                                if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                                    for (int j = 0; j < prpTitemKindAgriSchemaListTimes.size(); j++) {
                                        for (int i = 0; i < blHerdInsuranceListTimes.getSize(); i++) {
                                            if (insureArea != null) {
                                                Double amout = 0.0;
                                                // Zero-head rows still produce a record, with amount
                                                // 0.0.
                                                if (Double.valueOf(blHerdInsuranceListTimes.getArr(i).getInsureNumber())
                                                        .doubleValue() != 0.0) {
                                                    BigDecimal timesAmount = new BigDecimal(
                                                            blHerdInsuranceListTimes.getArr(i).getInsureNumber())
                                                                    .divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(
                                                                            new BigDecimal(
                                                                                    prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));
                                                    amout = new BigDecimal(timesAmount.toString()).setScale(2,
                                                            BigDecimal.ROUND_HALF_UP).doubleValue();
                                                }
                                                NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                                nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                                nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                                // Herd records take the risk code from the main
                                                // proposal, not from the list row.
                                                nyxEffectiveAmountDto.setRiskCode(iPrpTmainTg.getRiskCode());
                                                nyxEffectiveAmountDto.setKindCode(blHerdInsuranceListTimes.getArr(i).getKindCode());
                                                nyxEffectiveAmountDto.setItemCode(blHerdInsuranceListTimes.getArr(i).getItemCode());
                                                nyxEffectiveAmountDto.setChgAmount(0.0);
                                                nyxEffectiveAmountDto.setSerialNo(0);
                                                nyxEffectiveAmountDto.setAmount(amout);
                                                nyxEffectiveAmountDto.setfCode(blHerdInsuranceListTimes.getArr(i).getFCode());
                                                nyxEffectiveAmountDto.setFlag(
                                                        Integer.valueOf(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
                                                nyxEffectiveAmountDto.setStartDate(
                                                        sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
                                                nyxEffectiveAmountDto
                                                        .setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
                                                nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                            }
                                        }
                                    }
                                }
                                if (prpTitemKindSchemaList2.size() > 0) {
                                    for (int j = 0; j < prpTitemKindSchemaList2.size(); j++) {
                                        for (int i = 0; i < blHerdInsuranceList.getSize(); i++) {
                                            if (prpTitemKindSchemaList2.get(j).getKindCode()
                                                    .equals(blHerdInsuranceList.getArr(i).getKindCode())) {
                                                if (prpTitemKindSchemaList2.get(j).getItemCode()
                                                        .equals(blHerdInsuranceList.getArr(i).getItemCode())) {
                                                    Double amout = 0.0;
                                                    if (Double.valueOf(blHerdInsuranceList.getArr(i).getInsureNumber())
                                                            .doubleValue() != 0.0) {
                                                        // Amount = head count × UnitAmount. Example: 20 head
                                                        // × 150 = 3000.00.
                                                        BigDecimal timesAmount = new BigDecimal(
                                                                blHerdInsuranceList.getArr(i).getInsureNumber()).multiply(new BigDecimal(
                                                                        prpTitemKindSchemaList2.get(j).getUnitAmount()));
                                                        amout = new BigDecimal(timesAmount.toString()).setScale(2,
                                                                BigDecimal.ROUND_HALF_UP).doubleValue();
                                                    }
                                                    NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                                    nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                                    nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                                    nyxEffectiveAmountDto.setRiskCode(iPrpTmainTg.getRiskCode());
                                                    nyxEffectiveAmountDto.setKindCode(blHerdInsuranceList.getArr(i).getKindCode());
                                                    nyxEffectiveAmountDto.setItemCode(blHerdInsuranceList.getArr(i).getItemCode());
                                                    nyxEffectiveAmountDto.setChgAmount(0.0);
                                                    nyxEffectiveAmountDto.setSerialNo(0);
                                                    nyxEffectiveAmountDto.setAmount(amout);
                                                    nyxEffectiveAmountDto.setfCode(blHerdInsuranceList.getArr(i).getFCode());
                                                    //非限免责任
                                                    nyxEffectiveAmountDto.setFlag(0);
                                                    nyxEffectiveAmountDto.setStartDate(sdf.parse(iPrpTmainTg.getStartDate()));
                                                    nyxEffectiveAmountDto.setEndDate(sdf.parse(iPrpTmainTg.getEndDate()));
                                                    nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
            // The save client is called only when at least one record was built. An empty result
            // causes no call and no error.
            if (nyxEffectiveAmountDtoList.size() > 0) {
                long startTime = System.currentTimeMillis();
                NyxEffctiveAmoutSaveClient nyxEffctiveAmoutSaveClient = new NyxEffctiveAmoutSaveClient();
                String status = nyxEffctiveAmoutSaveClient.saveNyxEffctiveAmout(nyxEffectiveAmountDtoList);
                long endTime = System.currentTimeMillis();
                // Writes the save call's elapsed time, in milliseconds, to standard output.
                System.out.println(endTime - startTime + "-------------------------------");
                // Status "9999" from the client is treated as failure and raised as an exception,
                // so the caller cannot go on unaware that the save did not happen.
                if ("9999".equals(status)) {
                    throw new Exception("有效保额表保存失败！");
                }
            }
        }
    }

    /**
     * Doubles every single quote so that a value can sit inside a quoted SQL literal. Example:
     * O'Neil becomes O''Neil. Null stays null, and concatenating null then gives the text "null".
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}

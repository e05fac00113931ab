package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainConstruct;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainCasualty;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainCasualty;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainCasualty;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainConstruct;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpGJBHmainCasualtySchema;
import com.sylarix.prpall.schema.PrpGJmainCasualtySchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpPmainConstructSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * Struts action that records the endorsement history of casualty and construct data. Rows go into
 * the cumulative table (GJ) and the before/after table (GJBH).
 */
public class BLDealGJBHFacade extends Action {

    /*
     * 处理保存累计信息Casualty(prpgjmainCasualty)
     */
    public void savePrpgjmainCasualty(String strPolicyNo, DbPool iDbPool) throws UserException, Exception {
        // For every endorsement on the policy, copies its casualty rows into the GJ and GJBH
        // tables according to the first letter of each row's flag. The caller's DbPool carries all
        // reads and writes, so the caller controls the transaction.
        BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
        BLPrpCmainCasualty blPrpCmainCasualty1 = new BLPrpCmainCasualty();
        BLPrpPmainCasualty blPrpPmainCasualty = new BLPrpPmainCasualty();
        BLPrpGJmainCasualty blPrpGJmainCasualty = null;
        BLPrpGJBHmainCasualty blPrpGJBHmainCasualty = null;
        PrpGJmainCasualtySchema prpGJmainCasualtySchema = null;
        PrpGJBHmainCasualtySchema prpGJBHmainCasualtySchema = null;
        PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
        ArrayList endorsenoList = new ArrayList();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        String strEndorseNo = "";
        PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
        PrpPmainCasualtySchema prpPmainCasualtySchema = new PrpPmainCasualtySchema();
        PrpPmainCasualtySchema schemaPrpPmainCasualty = new PrpPmainCasualtySchema();

        // escape quotes so the policy number cannot break out of the SQL literal
        String safePolicyNo = strPolicyNo == null ? null : strPolicyNo.replace("'", "''");

        // DISTINCT gives one entry per endorsement even when it has several casualty rows. The
        // ordering makes endorsements run in ascending endorsement number.
        String condtion = new StringBuilder("select distinct(Endorseno) from prppmainCasualty where policyno='").append(safePolicyNo).append("' order by Endorseno").toString();

        ResultSet resultSet = iDbPool.query(condtion);
        while (resultSet.next()) {
            String endorseno = resultSet.getString("endorseno");
            endorsenoList.add(endorseno);
        }
        // The result set is only closed when the loop finishes normally. If an exception escapes
        // from next() or getString(), it stays open.
        resultSet.close();

        String strWherePart = "";

        // Loads the policy's current casualty state once, before the loop. Each endorsement below
        // rolls back from this same object.
        blPrpCmainCasualty.getData(strPolicyNo);
        for (int i = 0; i < endorsenoList.size(); i++) {
            DBPrpPhead dbPrpPhead = new DBPrpPhead();
            // The header must exist for this endorsement. getEndorDate() and getEndorseNo() are
            // trimmed without a null check, so a missing value throws here.
            dbPrpPhead.getInfo((String) endorsenoList.get(i));

            // Loads only this endorsement's casualty rows. These are the rows that are classified
            // by flag below.
            blPrpPmainCasualty.query(new StringBuilder(" EndorseNo='").append((String) endorsenoList.get(i)).append("'").toString());

            // Both ">=" bounds keep the current endorsement in the result along with every later
            // one. The DESC ordering puts the newest first, so rolling back walks from the present
            // state toward this endorsement.
            strWherePart = new StringBuilder("PolicyNo='").append(safePolicyNo).append("'")
                    .append(" AND EndorDate>=sylarix_to_date('").append(dbPrpPhead.getEndorDate().trim()).append("','yyyy-mm-dd')")
                    .append(" AND EndorseNo>='").append(dbPrpPhead.getEndorseNo().trim()).append("'")
                    .append(" ORDER BY EndorDate DESC,EndorseNo DESC").toString();

            blPrpPhead.query(strWherePart);
            // Applies backWard to each header, newest first. The loop stops after the
            // second-to-last row, and the last row's endorsement number is kept in strEndorseNo.
            // Example: with 4 headers, x runs 0, 1, 2, and strEndorseNo takes row 3. With a single
            // header, x is 0 once, there is no break, and strEndorseNo keeps its earlier value.
            for (int x = 0; x < blPrpPhead.getSize(); x++) {
                prpPheadSchema = blPrpPhead.getArr(x);
                blPrpCmainCasualty1 = backWard(prpPheadSchema.getEndorseNo(), blPrpCmainCasualty);
                // The x + 1 read is always in range here, because x equals getSize() - 2.
                if (x == blPrpPhead.getSize() - 2) {
                    strEndorseNo = blPrpPhead.getArr(x + 1).getEndorseNo();
                    break;
                }
            }

            // Set to false and never changed in this method.
            boolean ishave = false;

            // A fresh GJ batch per endorsement keeps rows from one endorsement out of the next
            // one's save.
            blPrpGJmainCasualty = new BLPrpGJmainCasualty();

            for (int k = 0; k < blPrpPmainCasualty.getSize(); k++) {
                prpPmainCasualtySchema = blPrpPmainCasualty.getArr(k);
                // Always reads the first row of the rolled-back state, whatever k is. It must
                // contain at least one row whenever the endorsement has casualty rows.
                prpCmainCasualtySchema = blPrpCmainCasualty1.getArr(0);

                // The first character of the flag picks the branch. The length check skips empty
                // flags, but a null flag would throw. Flags starting with any other letter are
                // written nowhere.
                if (prpPmainCasualtySchema.getFlag().length() > 0
                        && prpPmainCasualtySchema.getFlag().substring(0, 1).equals("U")) {
                    // Update case. One GJ row is built from the endorsement data, and two GJBH
                    // rows are saved at once: one from the endorsement data and one from the
                    // rolled-back state.
                    prpGJmainCasualtySchema = new PrpGJmainCasualtySchema();
                    prpGJmainCasualtySchema.setEndorseNo(prpPmainCasualtySchema.getEndorseNo());
                    prpGJmainCasualtySchema.setPolicyNo(prpPmainCasualtySchema.getPolicyNo());
                    prpGJmainCasualtySchema.setRiskCode(prpPmainCasualtySchema.getRiskCode());
                    prpGJmainCasualtySchema.setUnitCount(prpPmainCasualtySchema.getUnitCount());
                    prpGJmainCasualtySchema.setMainInsuredCount(prpPmainCasualtySchema.getMainInsuredCount());
                    prpGJmainCasualtySchema.setSubInsuredCount(prpPmainCasualtySchema.getSubInsuredCount());
                    prpGJmainCasualtySchema.setBusinessGrade(prpPmainCasualtySchema.getBusinessGrade());
                    prpGJmainCasualtySchema.setBusinessGradeDesc(prpPmainCasualtySchema.getBusinessGradeDesc());
                    prpGJmainCasualtySchema.setOfficeType(prpPmainCasualtySchema.getOfficeType());
                    prpGJmainCasualtySchema.setRemark(prpPmainCasualtySchema.getRemark());
                    // Overwritten further down, where the flag's first letter is rewritten.
                    prpGJmainCasualtySchema.setFlag(prpPmainCasualtySchema.getFlag());

                    prpGJmainCasualtySchema.setTravelEnd(prpPmainCasualtySchema.getTravelEnd());
                    prpGJmainCasualtySchema.setTravelGroupNo(prpPmainCasualtySchema.getTravelGroupNo());
                    prpGJmainCasualtySchema.setPolicyMode(prpPmainCasualtySchema.getPolicyMode());
                    prpGJmainCasualtySchema.setFlight(prpPmainCasualtySchema.getFlight());
                    prpGJmainCasualtySchema.setAirLine(prpPmainCasualtySchema.getAirLine());
                    prpGJmainCasualtySchema.setOutSet(prpPmainCasualtySchema.getOutSet());
                    prpGJmainCasualtySchema.setDestination(prpPmainCasualtySchema.getDestination());

                    String strPToCFlag = prpPmainCasualtySchema.getFlag();
                    // The first letter is rewritten and the rest of the flag kept as is. Example:
                    // "U3" stays "U3". The length check above guarantees substring(1) is valid.
                    prpGJmainCasualtySchema.setFlag(new StringBuilder("U").append(strPToCFlag.substring(1, strPToCFlag.length())).toString());
                    // Only queued. The GJ batch is written once per endorsement, after all its
                    // rows are processed.
                    blPrpGJmainCasualty.setArr(prpGJmainCasualtySchema);

                    // First GJBH row: the endorsement's own values.
                    prpGJBHmainCasualtySchema = new PrpGJBHmainCasualtySchema();
                    prpGJBHmainCasualtySchema.setEndorseNo(prpPmainCasualtySchema.getEndorseNo());
                    prpGJBHmainCasualtySchema.setPolicyNo(prpPmainCasualtySchema.getPolicyNo());
                    prpGJBHmainCasualtySchema.setRiskCode(prpPmainCasualtySchema.getRiskCode());
                    prpGJBHmainCasualtySchema.setUnitCount(prpPmainCasualtySchema.getUnitCount());
                    prpGJBHmainCasualtySchema.setMainInsuredCount(prpPmainCasualtySchema.getMainInsuredCount());
                    prpGJBHmainCasualtySchema.setSubInsuredCount(prpPmainCasualtySchema.getSubInsuredCount());
                    prpGJBHmainCasualtySchema.setBusinessGrade(prpPmainCasualtySchema.getBusinessGrade());
                    prpGJBHmainCasualtySchema.setBusinessGradeDesc(prpPmainCasualtySchema.getBusinessGradeDesc());
                    prpGJBHmainCasualtySchema.setOfficeType(prpPmainCasualtySchema.getOfficeType());
                    prpGJBHmainCasualtySchema.setRemark(prpPmainCasualtySchema.getRemark());
                    prpGJBHmainCasualtySchema.setFlag(prpPmainCasualtySchema.getFlag());

                    prpGJBHmainCasualtySchema.setTravelEnd(prpPmainCasualtySchema.getTravelEnd());
                    prpGJBHmainCasualtySchema.setTravelGroupNo(prpPmainCasualtySchema.getTravelGroupNo());
                    prpGJBHmainCasualtySchema.setPolicyMode(prpPmainCasualtySchema.getPolicyMode());
                    prpGJBHmainCasualtySchema.setFlight(prpPmainCasualtySchema.getFlight());
                    prpGJBHmainCasualtySchema.setAirLine(prpPmainCasualtySchema.getAirLine());
                    prpGJBHmainCasualtySchema.setOutSet(prpPmainCasualtySchema.getOutSet());
                    prpGJBHmainCasualtySchema.setDestination(prpPmainCasualtySchema.getDestination());

                    strPToCFlag = prpPmainCasualtySchema.getFlag();
                    // The lowercase "u" marks this GJBH row as the endorsement-side image.
                    // Example: flag "U3" becomes "u3". The row below, from the rolled-back state,
                    // gets "U3", so the two rows stay distinguishable.
                    prpGJBHmainCasualtySchema.setFlag(new StringBuilder("u").append(strPToCFlag.substring(1, strPToCFlag.length())).toString());

                    blPrpGJBHmainCasualty = new BLPrpGJBHmainCasualty();
                    blPrpGJBHmainCasualty.setArr(prpGJBHmainCasualtySchema);
                    // Each GJBH row is saved immediately through iDbPool, unlike the GJ rows,
                    // which are batched.
                    blPrpGJBHmainCasualty.save(iDbPool);

                    // Second GJBH row: the rolled-back policy state. It keeps this endorsement's
                    // number so the two rows pair up by endorsement.
                    prpGJBHmainCasualtySchema = new PrpGJBHmainCasualtySchema();
                    prpGJBHmainCasualtySchema.setEndorseNo(prpPmainCasualtySchema.getEndorseNo());
                    prpGJBHmainCasualtySchema.setPolicyNo(prpCmainCasualtySchema.getPolicyNo());
                    prpGJBHmainCasualtySchema.setRiskCode(prpCmainCasualtySchema.getRiskCode());
                    prpGJBHmainCasualtySchema.setUnitCount(prpCmainCasualtySchema.getUnitCount());
                    prpGJBHmainCasualtySchema.setMainInsuredCount(prpCmainCasualtySchema.getMainInsuredCount());
                    prpGJBHmainCasualtySchema.setSubInsuredCount(prpCmainCasualtySchema.getSubInsuredCount());
                    prpGJBHmainCasualtySchema.setBusinessGrade(prpCmainCasualtySchema.getBusinessGrade());
                    prpGJBHmainCasualtySchema.setBusinessGradeDesc(prpCmainCasualtySchema.getBusinessGradeDesc());
                    prpGJBHmainCasualtySchema.setOfficeType(prpCmainCasualtySchema.getOfficeType());
                    prpGJBHmainCasualtySchema.setRemark(prpCmainCasualtySchema.getRemark());
                    // Overwritten further down, where the flag's first letter is rewritten.
                    prpGJBHmainCasualtySchema.setFlag(prpCmainCasualtySchema.getFlag());
                    prpGJBHmainCasualtySchema.setTravelEnd(prpCmainCasualtySchema.getTravelEnd());
                    prpGJBHmainCasualtySchema.setTravelGroupNo(prpCmainCasualtySchema.getTravelGroupNo());
                    prpGJBHmainCasualtySchema.setPolicyMode(prpCmainCasualtySchema.getPolicyMode());
                    prpGJBHmainCasualtySchema.setFlight(prpCmainCasualtySchema.getFlight());
                    prpGJBHmainCasualtySchema.setAirLine(prpCmainCasualtySchema.getAirLine());
                    prpGJBHmainCasualtySchema.setOutSet(prpCmainCasualtySchema.getOutSet());
                    prpGJBHmainCasualtySchema.setDestination(prpCmainCasualtySchema.getDestination());

                    strPToCFlag = prpPmainCasualtySchema.getFlag();
                    // Uppercase "U" with the endorsement's flag suffix, not the policy row's
                    // suffix.
                    prpGJBHmainCasualtySchema.setFlag(new StringBuilder("U").append(strPToCFlag.substring(1, strPToCFlag.length())).toString());

                    blPrpGJBHmainCasualty = new BLPrpGJBHmainCasualty();
                    blPrpGJBHmainCasualty.setArr(prpGJBHmainCasualtySchema);
                    blPrpGJBHmainCasualty.save(iDbPool);
                }

                if (prpPmainCasualtySchema.getFlag().length() > 0
                        && prpPmainCasualtySchema.getFlag().substring(0, 1).equals("I")) {
                    // Insert case. One GJ row and one GJBH row, both copied from the endorsement
                    // data with the flag kept as "I…". There is no before image.
                    prpGJmainCasualtySchema = new PrpGJmainCasualtySchema();
                    prpGJmainCasualtySchema.setEndorseNo(prpPmainCasualtySchema.getEndorseNo());
                    prpGJmainCasualtySchema.setPolicyNo(prpPmainCasualtySchema.getPolicyNo());
                    prpGJmainCasualtySchema.setRiskCode(prpPmainCasualtySchema.getRiskCode());
                    prpGJmainCasualtySchema.setUnitCount(prpPmainCasualtySchema.getUnitCount());
                    prpGJmainCasualtySchema.setMainInsuredCount(prpPmainCasualtySchema.getMainInsuredCount());
                    prpGJmainCasualtySchema.setSubInsuredCount(prpPmainCasualtySchema.getSubInsuredCount());
                    prpGJmainCasualtySchema.setBusinessGrade(prpPmainCasualtySchema.getBusinessGrade());
                    prpGJmainCasualtySchema.setBusinessGradeDesc(prpPmainCasualtySchema.getBusinessGradeDesc());
                    prpGJmainCasualtySchema.setOfficeType(prpPmainCasualtySchema.getOfficeType());
                    prpGJmainCasualtySchema.setRemark(prpPmainCasualtySchema.getRemark());
                    prpGJmainCasualtySchema.setFlag(prpPmainCasualtySchema.getFlag());

                    prpGJmainCasualtySchema.setTravelEnd(prpPmainCasualtySchema.getTravelEnd());
                    prpGJmainCasualtySchema.setTravelGroupNo(prpPmainCasualtySchema.getTravelGroupNo());
                    prpGJmainCasualtySchema.setPolicyMode(prpPmainCasualtySchema.getPolicyMode());
                    prpGJmainCasualtySchema.setFlight(prpPmainCasualtySchema.getFlight());
                    prpGJmainCasualtySchema.setAirLine(prpPmainCasualtySchema.getAirLine());
                    prpGJmainCasualtySchema.setOutSet(prpPmainCasualtySchema.getOutSet());
                    prpGJmainCasualtySchema.setDestination(prpPmainCasualtySchema.getDestination());

                    String strPToCFlag = prpPmainCasualtySchema.getFlag();
                    prpGJmainCasualtySchema.setFlag(new StringBuilder("I").append(strPToCFlag.substring(1, strPToCFlag.length())).toString());
                    blPrpGJmainCasualty.setArr(prpGJmainCasualtySchema);

                    // Only one GJBH row is written for an insert.
                    prpGJBHmainCasualtySchema = new PrpGJBHmainCasualtySchema();
                    prpGJBHmainCasualtySchema.setEndorseNo(prpPmainCasualtySchema.getEndorseNo());
                    prpGJBHmainCasualtySchema.setPolicyNo(prpPmainCasualtySchema.getPolicyNo());
                    prpGJBHmainCasualtySchema.setRiskCode(prpPmainCasualtySchema.getRiskCode());
                    prpGJBHmainCasualtySchema.setUnitCount(prpPmainCasualtySchema.getUnitCount());
                    prpGJBHmainCasualtySchema.setMainInsuredCount(prpPmainCasualtySchema.getMainInsuredCount());
                    prpGJBHmainCasualtySchema.setSubInsuredCount(prpPmainCasualtySchema.getSubInsuredCount());
                    prpGJBHmainCasualtySchema.setBusinessGrade(prpPmainCasualtySchema.getBusinessGrade());
                    prpGJBHmainCasualtySchema.setBusinessGradeDesc(prpPmainCasualtySchema.getBusinessGradeDesc());
                    prpGJBHmainCasualtySchema.setOfficeType(prpPmainCasualtySchema.getOfficeType());
                    prpGJBHmainCasualtySchema.setRemark(prpPmainCasualtySchema.getRemark());
                    prpGJBHmainCasualtySchema.setFlag(prpPmainCasualtySchema.getFlag());

                    prpGJBHmainCasualtySchema.setTravelEnd(prpPmainCasualtySchema.getTravelEnd());
                    prpGJBHmainCasualtySchema.setTravelGroupNo(prpPmainCasualtySchema.getTravelGroupNo());
                    prpGJBHmainCasualtySchema.setPolicyMode(prpPmainCasualtySchema.getPolicyMode());
                    prpGJBHmainCasualtySchema.setFlight(prpPmainCasualtySchema.getFlight());
                    prpGJBHmainCasualtySchema.setAirLine(prpPmainCasualtySchema.getAirLine());
                    prpGJBHmainCasualtySchema.setOutSet(prpPmainCasualtySchema.getOutSet());
                    prpGJBHmainCasualtySchema.setDestination(prpPmainCasualtySchema.getDestination());

                    strPToCFlag = prpPmainCasualtySchema.getFlag();
                    prpGJBHmainCasualtySchema.setFlag(new StringBuilder("I").append(strPToCFlag.substring(1, strPToCFlag.length())).toString());
                    blPrpGJBHmainCasualty = new BLPrpGJBHmainCasualty();
                    blPrpGJBHmainCasualty.setArr(prpGJBHmainCasualtySchema);
                    blPrpGJBHmainCasualty.save(iDbPool);
                }

                // Delete case. It has the same shape as the insert case, with the flag kept as
                // "D…".
                if (prpPmainCasualtySchema.getFlag().length() > 0
                        && prpPmainCasualtySchema.getFlag().substring(0, 1).equals("D")) {
                    prpGJmainCasualtySchema = new PrpGJmainCasualtySchema();
                    prpGJmainCasualtySchema.setEndorseNo(prpPmainCasualtySchema.getEndorseNo());
                    prpGJmainCasualtySchema.setPolicyNo(prpPmainCasualtySchema.getPolicyNo());
                    prpGJmainCasualtySchema.setRiskCode(prpPmainCasualtySchema.getRiskCode());
                    prpGJmainCasualtySchema.setUnitCount(prpPmainCasualtySchema.getUnitCount());
                    prpGJmainCasualtySchema.setMainInsuredCount(prpPmainCasualtySchema.getMainInsuredCount());
                    prpGJmainCasualtySchema.setSubInsuredCount(prpPmainCasualtySchema.getSubInsuredCount());
                    prpGJmainCasualtySchema.setBusinessGrade(prpPmainCasualtySchema.getBusinessGrade());
                    prpGJmainCasualtySchema.setBusinessGradeDesc(prpPmainCasualtySchema.getBusinessGradeDesc());
                    prpGJmainCasualtySchema.setOfficeType(prpPmainCasualtySchema.getOfficeType());
                    prpGJmainCasualtySchema.setRemark(prpPmainCasualtySchema.getRemark());
                    prpGJmainCasualtySchema.setFlag(prpPmainCasualtySchema.getFlag());

                    prpGJmainCasualtySchema.setTravelEnd(prpPmainCasualtySchema.getTravelEnd());
                    prpGJmainCasualtySchema.setTravelGroupNo(prpPmainCasualtySchema.getTravelGroupNo());
                    prpGJmainCasualtySchema.setPolicyMode(prpPmainCasualtySchema.getPolicyMode());
                    prpGJmainCasualtySchema.setFlight(prpPmainCasualtySchema.getFlight());
                    prpGJmainCasualtySchema.setAirLine(prpPmainCasualtySchema.getAirLine());
                    prpGJmainCasualtySchema.setOutSet(prpPmainCasualtySchema.getOutSet());
                    prpGJmainCasualtySchema.setDestination(prpPmainCasualtySchema.getDestination());

                    String strPToCFlag = prpPmainCasualtySchema.getFlag();
                    prpGJmainCasualtySchema.setFlag(new StringBuilder("D").append(strPToCFlag.substring(1, strPToCFlag.length())).toString());

                    blPrpGJmainCasualty.setArr(prpGJmainCasualtySchema);

                    prpGJBHmainCasualtySchema = new PrpGJBHmainCasualtySchema();
                    prpGJBHmainCasualtySchema.setEndorseNo(prpPmainCasualtySchema.getEndorseNo());
                    prpGJBHmainCasualtySchema.setPolicyNo(prpPmainCasualtySchema.getPolicyNo());
                    prpGJBHmainCasualtySchema.setRiskCode(prpPmainCasualtySchema.getRiskCode());
                    prpGJBHmainCasualtySchema.setUnitCount(prpPmainCasualtySchema.getUnitCount());
                    prpGJBHmainCasualtySchema.setMainInsuredCount(prpPmainCasualtySchema.getMainInsuredCount());
                    prpGJBHmainCasualtySchema.setSubInsuredCount(prpPmainCasualtySchema.getSubInsuredCount());
                    prpGJBHmainCasualtySchema.setBusinessGrade(prpPmainCasualtySchema.getBusinessGrade());
                    prpGJBHmainCasualtySchema.setBusinessGradeDesc(prpPmainCasualtySchema.getBusinessGradeDesc());
                    prpGJBHmainCasualtySchema.setOfficeType(prpPmainCasualtySchema.getOfficeType());
                    prpGJBHmainCasualtySchema.setRemark(prpPmainCasualtySchema.getRemark());
                    prpGJBHmainCasualtySchema.setFlag(prpPmainCasualtySchema.getFlag());

                    prpGJBHmainCasualtySchema.setTravelEnd(prpPmainCasualtySchema.getTravelEnd());
                    prpGJBHmainCasualtySchema.setTravelGroupNo(prpPmainCasualtySchema.getTravelGroupNo());
                    prpGJBHmainCasualtySchema.setPolicyMode(prpPmainCasualtySchema.getPolicyMode());
                    prpGJBHmainCasualtySchema.setFlight(prpPmainCasualtySchema.getFlight());
                    prpGJBHmainCasualtySchema.setAirLine(prpPmainCasualtySchema.getAirLine());
                    prpGJBHmainCasualtySchema.setOutSet(prpPmainCasualtySchema.getOutSet());
                    prpGJBHmainCasualtySchema.setDestination(prpPmainCasualtySchema.getDestination());

                    strPToCFlag = prpPmainCasualtySchema.getFlag();
                    prpGJBHmainCasualtySchema.setFlag(new StringBuilder("D").append(strPToCFlag.substring(1, strPToCFlag.length())).toString());
                    blPrpGJBHmainCasualty = new BLPrpGJBHmainCasualty();
                    blPrpGJBHmainCasualty.setArr(prpGJBHmainCasualtySchema);
                    blPrpGJBHmainCasualty.save(iDbPool);
                }

                // "B" case. It has the same shape as the insert case, with the flag kept as "B…".
                if (prpPmainCasualtySchema.getFlag().length() > 0
                        && prpPmainCasualtySchema.getFlag().substring(0, 1).equals("B")) {
                    prpGJmainCasualtySchema = new PrpGJmainCasualtySchema();
                    prpGJmainCasualtySchema.setEndorseNo(prpPmainCasualtySchema.getEndorseNo());
                    prpGJmainCasualtySchema.setPolicyNo(prpPmainCasualtySchema.getPolicyNo());
                    prpGJmainCasualtySchema.setRiskCode(prpPmainCasualtySchema.getRiskCode());
                    prpGJmainCasualtySchema.setUnitCount(prpPmainCasualtySchema.getUnitCount());
                    prpGJmainCasualtySchema.setMainInsuredCount(prpPmainCasualtySchema.getMainInsuredCount());
                    prpGJmainCasualtySchema.setSubInsuredCount(prpPmainCasualtySchema.getSubInsuredCount());
                    prpGJmainCasualtySchema.setBusinessGrade(prpPmainCasualtySchema.getBusinessGrade());
                    prpGJmainCasualtySchema.setBusinessGradeDesc(prpPmainCasualtySchema.getBusinessGradeDesc());
                    prpGJmainCasualtySchema.setOfficeType(prpPmainCasualtySchema.getOfficeType());
                    prpGJmainCasualtySchema.setRemark(prpPmainCasualtySchema.getRemark());
                    prpGJmainCasualtySchema.setFlag(prpPmainCasualtySchema.getFlag());

                    prpGJmainCasualtySchema.setTravelEnd(prpPmainCasualtySchema.getTravelEnd());
                    prpGJmainCasualtySchema.setTravelGroupNo(prpPmainCasualtySchema.getTravelGroupNo());
                    prpGJmainCasualtySchema.setPolicyMode(prpPmainCasualtySchema.getPolicyMode());
                    prpGJmainCasualtySchema.setFlight(prpPmainCasualtySchema.getFlight());
                    prpGJmainCasualtySchema.setAirLine(prpPmainCasualtySchema.getAirLine());
                    prpGJmainCasualtySchema.setOutSet(prpPmainCasualtySchema.getOutSet());
                    prpGJmainCasualtySchema.setDestination(prpPmainCasualtySchema.getDestination());

                    String strPToCFlag = prpPmainCasualtySchema.getFlag();
                    prpGJmainCasualtySchema.setFlag(new StringBuilder("B").append(strPToCFlag.substring(1, strPToCFlag.length())).toString());

                    // Queued into the same GJ batch as the other branches.
                    blPrpGJmainCasualty.setArr(prpGJmainCasualtySchema);
                    prpGJBHmainCasualtySchema = new PrpGJBHmainCasualtySchema();
                    prpGJBHmainCasualtySchema.setEndorseNo(prpPmainCasualtySchema.getEndorseNo());
                    prpGJBHmainCasualtySchema.setPolicyNo(prpPmainCasualtySchema.getPolicyNo());
                    prpGJBHmainCasualtySchema.setRiskCode(prpPmainCasualtySchema.getRiskCode());
                    prpGJBHmainCasualtySchema.setUnitCount(prpPmainCasualtySchema.getUnitCount());
                    prpGJBHmainCasualtySchema.setMainInsuredCount(prpPmainCasualtySchema.getMainInsuredCount());
                    prpGJBHmainCasualtySchema.setSubInsuredCount(prpPmainCasualtySchema.getSubInsuredCount());
                    prpGJBHmainCasualtySchema.setBusinessGrade(prpPmainCasualtySchema.getBusinessGrade());
                    prpGJBHmainCasualtySchema.setBusinessGradeDesc(prpPmainCasualtySchema.getBusinessGradeDesc());
                    prpGJBHmainCasualtySchema.setOfficeType(prpPmainCasualtySchema.getOfficeType());
                    prpGJBHmainCasualtySchema.setRemark(prpPmainCasualtySchema.getRemark());
                    prpGJBHmainCasualtySchema.setFlag(prpPmainCasualtySchema.getFlag());

                    prpGJBHmainCasualtySchema.setTravelEnd(prpPmainCasualtySchema.getTravelEnd());
                    prpGJBHmainCasualtySchema.setTravelGroupNo(prpPmainCasualtySchema.getTravelGroupNo());
                    prpGJBHmainCasualtySchema.setPolicyMode(prpPmainCasualtySchema.getPolicyMode());
                    prpGJBHmainCasualtySchema.setFlight(prpPmainCasualtySchema.getFlight());
                    prpGJBHmainCasualtySchema.setAirLine(prpPmainCasualtySchema.getAirLine());
                    prpGJBHmainCasualtySchema.setOutSet(prpPmainCasualtySchema.getOutSet());
                    prpGJBHmainCasualtySchema.setDestination(prpPmainCasualtySchema.getDestination());

                    strPToCFlag = prpPmainCasualtySchema.getFlag();
                    prpGJBHmainCasualtySchema.setFlag(new StringBuilder("B").append(strPToCFlag.substring(1, strPToCFlag.length())).toString());

                    blPrpGJBHmainCasualty = new BLPrpGJBHmainCasualty();
                    blPrpGJBHmainCasualty.setArr(prpGJBHmainCasualtySchema);
                    blPrpGJBHmainCasualty.save(iDbPool);
                }
            }
            // Writes every GJ row queued for this endorsement in one call. It runs even when no
            // row matched a flag, so the batch may be empty.
            blPrpGJmainCasualty.save(iDbPool);
        }
    }

    /*
     * 根据批单回推主状态表Construct信息
     */
    public BLPrpCmainConstruct backWard(String iEndorseNo, BLPrpCmainConstruct blPrpCmainConstruct)
            throws Exception {
        // Rolls one endorsement back into the given policy-state object and returns that same
        // object. Callers therefore see the change both through the argument and through the
        // return value.
        PrpPmainConstructSchema prpPmainConstructSchema = new PrpPmainConstructSchema();
        PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();
        BLPrpPmainConstruct blPrpPmainConstruct = new BLPrpPmainConstruct();
        // Loads the construct data recorded by this endorsement.
        blPrpPmainConstruct.getData(iEndorseNo);
        // With no construct row for the endorsement, the state is returned unchanged.
        if (blPrpPmainConstruct.getSize() > 0) {
            // Only the first construct row of the endorsement is used.
            prpPmainConstructSchema = blPrpPmainConstruct.getArr(0);
            // PEvaluateC turns the endorsement-side row into a policy-state row.
            prpCmainConstructSchema = blPrpCmainConstruct.PEvaluateC(prpPmainConstructSchema);
            // Replaces the state's first row: it is removed here and the converted row is added.
            // The state must already hold at least one row when the endorsement has data, or the
            // removal fails.
            blPrpCmainConstruct.remove(0);
            blPrpCmainConstruct.setArr(prpCmainConstructSchema);
        }
        return blPrpCmainConstruct;
    }
}

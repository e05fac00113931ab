package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredArtif;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHinsuredArtif;
import com.sylarix.prpall.blsvr.pg.BLPrpGJinsuredArtif;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsuredArtif;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpGJBHinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpGJinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * Builds, for every endorsement of one policy, the insured-organisation rows that follow from it,
 * and writes them to the GJ and GJBH tables through the caller's dbPool. The pool is only used
 * here, never opened, committed or closed.
 */
public class BLDealGJBHFacade extends Action {

    /**
     * policyno is escaped before it goes into SQL text. A null policyno becomes the literal text
     * null inside the quotes, so the query simply matches nothing.
     */
    public void savePrpgjinsuredArtif(String policyno, DbPool dbPool) throws UserException, Exception {

        BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif();
        BLPrpCinsuredArtif blPrpCinsuredArtif1 = new BLPrpCinsuredArtif();
        BLPrpPinsuredArtif blPrpPinsuredArtif = new BLPrpPinsuredArtif();
        BLPrpGJinsuredArtif blPrpGJinsuredArtif = null;
        BLPrpGJBHinsuredArtif blPrpGJBHinsuredArtif = null;
        PrpGJinsuredArtifSchema prpGJinsuredArtifSchema = null;
        PrpGJBHinsuredArtifSchema prpGJBHinsuredArtifSchema = null;
        PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
        ArrayList endorsenoList = new ArrayList();
        ResultSet resultSet;
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        String strEndorseNo = "";
        PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
        PrpPinsuredArtifSchema prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
        PrpPinsuredArtifSchema prpPinsuredArtifSchema1 = new PrpPinsuredArtifSchema();

        String condtion = "";
        // DISTINCT plus ORDER BY makes each endorsement number appear once, in ascending string
        // order. The outer loop below therefore handles endorsements from first to last.
        condtion = "select distinct(Endorseno) from prppinsuredArtif where policyno='" + escapeQuotes(policyno) + "' order by Endorseno";
        resultSet = dbPool.query(condtion);
        while (resultSet.next()) {
            String endorseno = resultSet.getString("endorseno");
            endorsenoList.add(endorseno);
        }
        resultSet.close();


        String strWherePart = "";
        // The policy's current insured rows are loaded once and reused as the starting point for
        // every endorsement.
        blPrpCinsuredArtif.getData(policyno);
        boolean ishave;
        // With no endorsement rows for the policy the loop body never runs, and nothing is
        // written.
        for (int i = 0; i < endorsenoList.size(); i++) {
            DBPrpPhead dbPrpPhead = new DBPrpPhead();
            // The header supplies the endorsement date and number used as the lower bounds below.
            // getEndorDate() and getEndorseNo() must be non-null, or trim() throws.
            dbPrpPhead.getInfo((String) endorsenoList.get(i));

            // The P rows of this endorsement only; their flags drive every branch below.
            blPrpPinsuredArtif.query(" EndorseNo='" + escapeQuotes((String) endorsenoList.get(i)) + "'");

            strWherePart = "PolicyNo='" + escapeQuotes(policyno) + "'";
            // Date and number are both lower bounds, so this endorsement's own header is included
            // together with every later one for the policy.
            strWherePart += " AND EndorDate>=sylarix_to_date('" + escapeQuotes(dbPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')";
            strWherePart += " AND EndorseNo>='" + escapeQuotes(dbPrpPhead.getEndorseNo().trim()) + "'";
            // Newest first. The backWard walk depends on this order, and the current endorsement's
            // header ends up last.
            strWherePart += " ORDER BY EndorDate DESC,EndorseNo DESC";
            blPrpPhead.query(strWherePart);

            // roll the policy's insured records back through the later endorsements
            for (int x = 0; x < blPrpPhead.getSize(); x++) {
                prpPheadSchema = blPrpPhead.getArr(x);
                // blPrpCinsuredArtif1 is replaced on each pass, so only the result of the last
                // call made here is used below. If the query found no headers, it stays the empty
                // instance created at the top.
                blPrpCinsuredArtif1 = backWard(prpPheadSchema.getEndorseNo(), blPrpCinsuredArtif);
                // The loop stops one header short of the end, so the last (oldest) header is never
                // passed to backWard. With a single header, size-2 is -1: the break is never hit
                // and backWard runs once.
                if (x == blPrpPhead.getSize() - 2) {
                    strEndorseNo = blPrpPhead.getArr(x + 1).getEndorseNo();
                    break;
                }
            }

            // A new GJ set is started per endorsement. It collects rows in memory and is saved
            // only once, after every P row is handled. GJBH rows, by contrast, are saved one at a
            // time as they are built.
            ishave = false;
            blPrpGJinsuredArtif = new BLPrpGJinsuredArtif();
            for (int k = 0; k < blPrpPinsuredArtif.getSize(); k++) {
                prpPinsuredArtifSchema = blPrpPinsuredArtif.getArr(k);
                // Every P row is checked against every rolled-back C row, which costs P×C×P
                // comparisons for each endorsement.
                for (int j = 0; j < blPrpCinsuredArtif1.getSize(); j++) {
                    ishave = false;
                    prpCinsuredArtifSchema = blPrpCinsuredArtif1.getArr(j);
                    // ishave becomes true as soon as any P row has a serial number different from
                    // the current one. It can stay false only when every P row shares that serial.
                    for (int m = 0; m < blPrpPinsuredArtif.getSize(); m++) {
                        prpPinsuredArtifSchema1 = blPrpPinsuredArtif.getArr(m);
                        if (!prpPinsuredArtifSchema1.getSerialNo().equals(prpPinsuredArtifSchema.getSerialNo())) {
                            ishave = true;
                            break;
                        }
                    }
                    // Flag matching uses only the first character and is case-sensitive. An empty
                    // flag matches no branch, so that row is skipped.
                    if (prpCinsuredArtifSchema.getSerialNo().equals(prpPinsuredArtifSchema.getSerialNo()) &&
                            (prpPinsuredArtifSchema.getFlag().length() > 0) &&
                            (prpPinsuredArtifSchema.getFlag().substring(0, 1).equals("U"))) {
                        prpGJinsuredArtifSchema = new PrpGJinsuredArtifSchema();
                        prpGJinsuredArtifSchema.setEndorseNo(prpPinsuredArtifSchema.getEndorseNo());
                        prpGJinsuredArtifSchema.setPolicyNo(prpPinsuredArtifSchema.getPolicyNo());
                        prpGJinsuredArtifSchema.setSerialNo(prpPinsuredArtifSchema.getSerialNo());
                        prpGJinsuredArtifSchema.setInsuredFlag(prpPinsuredArtifSchema.getInsuredFlag());
                        prpGJinsuredArtifSchema.setLeaderName(prpPinsuredArtifSchema.getLeaderName());
                        prpGJinsuredArtifSchema.setLeaderID(prpPinsuredArtifSchema.getLeaderID());
                        prpGJinsuredArtifSchema.setPhoneNumber(prpPinsuredArtifSchema.getPhoneNumber());
                        prpGJinsuredArtifSchema.setPostCode(prpPinsuredArtifSchema.getPostCode());
                        prpGJinsuredArtifSchema.setBusinessCode(prpPinsuredArtifSchema.getBusinessCode());
                        prpGJinsuredArtifSchema.setRevenueRegistNo(prpPinsuredArtifSchema.getRevenueRegistNo());
                        prpGJinsuredArtifSchema.setCarType(prpPinsuredArtifSchema.getCarType());
                        // The GJ row keeps the P row's full original flag, not just its first
                        // letter.
                        prpGJinsuredArtifSchema.setFlag(prpPinsuredArtifSchema.getFlag());
                        blPrpGJinsuredArtif.setArr(prpGJinsuredArtifSchema);

                        prpGJBHinsuredArtifSchema = new PrpGJBHinsuredArtifSchema();
                        prpGJBHinsuredArtifSchema.setEndorseNo(prpPinsuredArtifSchema.getEndorseNo());
                        prpGJBHinsuredArtifSchema.setPolicyNo(prpPinsuredArtifSchema.getPolicyNo());
                        prpGJBHinsuredArtifSchema.setSerialNo(prpPinsuredArtifSchema.getSerialNo());
                        prpGJBHinsuredArtifSchema.setInsuredFlag(prpPinsuredArtifSchema.getInsuredFlag());
                        prpGJBHinsuredArtifSchema.setLeaderName(prpPinsuredArtifSchema.getLeaderName());
                        prpGJBHinsuredArtifSchema.setLeaderID(prpPinsuredArtifSchema.getLeaderID());
                        prpGJBHinsuredArtifSchema.setPhoneNumber(prpPinsuredArtifSchema.getPhoneNumber());
                        prpGJBHinsuredArtifSchema.setPostCode(prpPinsuredArtifSchema.getPostCode());
                        prpGJBHinsuredArtifSchema.setBusinessCode(prpPinsuredArtifSchema.getBusinessCode());
                        prpGJBHinsuredArtifSchema.setRevenueRegistNo(prpPinsuredArtifSchema.getRevenueRegistNo());
                        prpGJBHinsuredArtifSchema.setCarType(prpPinsuredArtifSchema.getCarType());
                        // This first GJBH row also keeps the original flag. It is built before the
                        // flag is changed below.
                        prpGJBHinsuredArtifSchema.setFlag(prpPinsuredArtifSchema.getFlag());

                        // Lowering the flag to "u" changes the P row held in memory. As a result,
                        // later j passes and the I/D/B checks further down no longer see "U", so
                        // each U row yields only one GJ row and one pair of GJBH rows.
                        prpPinsuredArtifSchema.setFlag("u");

                        blPrpGJBHinsuredArtif = new BLPrpGJBHinsuredArtif();
                        blPrpGJBHinsuredArtif.setArr(prpGJBHinsuredArtifSchema);
                        blPrpGJBHinsuredArtif.save(dbPool);

                        prpGJBHinsuredArtifSchema = new PrpGJBHinsuredArtifSchema();
                        prpGJBHinsuredArtifSchema.setEndorseNo(prpPinsuredArtifSchema.getEndorseNo());
                        prpGJBHinsuredArtifSchema.setPolicyNo(prpPinsuredArtifSchema.getPolicyNo());
                        prpGJBHinsuredArtifSchema.setSerialNo(prpPinsuredArtifSchema.getSerialNo());
                        prpGJBHinsuredArtifSchema.setInsuredFlag(prpPinsuredArtifSchema.getInsuredFlag());
                        prpGJBHinsuredArtifSchema.setLeaderName(prpPinsuredArtifSchema.getLeaderName());
                        prpGJBHinsuredArtifSchema.setLeaderID(prpPinsuredArtifSchema.getLeaderID());
                        prpGJBHinsuredArtifSchema.setPhoneNumber(prpPinsuredArtifSchema.getPhoneNumber());
                        prpGJBHinsuredArtifSchema.setPostCode(prpPinsuredArtifSchema.getPostCode());
                        prpGJBHinsuredArtifSchema.setBusinessCode(prpPinsuredArtifSchema.getBusinessCode());
                        prpGJBHinsuredArtifSchema.setRevenueRegistNo(prpPinsuredArtifSchema.getRevenueRegistNo());
                        prpGJBHinsuredArtifSchema.setCarType(prpPinsuredArtifSchema.getCarType());
                        prpGJBHinsuredArtifSchema.setFlag(prpPinsuredArtifSchema.getFlag());
                        // The second GJBH row copies the now-lowered "u" and then sets it back to
                        // "U". Each U change is therefore stored as two GJBH rows, one with the
                        // original flag and one with exactly "U".
                        prpGJBHinsuredArtifSchema.setFlag("U");

                        blPrpGJBHinsuredArtif = new BLPrpGJBHinsuredArtif();
                        blPrpGJBHinsuredArtif.setArr(prpGJBHinsuredArtifSchema);
                        blPrpGJBHinsuredArtif.save(dbPool);
                    }
                    else if ((blPrpGJinsuredArtif.search(prpCinsuredArtifSchema.getSerialNo()) == -1) &&
                            (!prpPinsuredArtifSchema1.getSerialNo().equals(prpCinsuredArtifSchema.getSerialNo())) && !ishave) {
                        prpGJinsuredArtifSchema = new PrpGJinsuredArtifSchema();

                        prpGJinsuredArtifSchema.setEndorseNo(prpPinsuredArtifSchema.getEndorseNo());
                        // The endorsement number and flag come from the current P row, while all
                        // the insured details come from the rolled-back C row.
                        prpGJinsuredArtifSchema.setPolicyNo(prpCinsuredArtifSchema.getPolicyNo());
                        prpGJinsuredArtifSchema.setSerialNo(prpCinsuredArtifSchema.getSerialNo());
                        prpGJinsuredArtifSchema.setInsuredFlag(prpCinsuredArtifSchema.getInsuredFlag());
                        prpGJinsuredArtifSchema.setLeaderName(prpCinsuredArtifSchema.getLeaderName());
                        prpGJinsuredArtifSchema.setLeaderID(prpCinsuredArtifSchema.getLeaderID());
                        prpGJinsuredArtifSchema.setPhoneNumber(prpCinsuredArtifSchema.getPhoneNumber());
                        prpGJinsuredArtifSchema.setPostCode(prpCinsuredArtifSchema.getPostCode());
                        prpGJinsuredArtifSchema.setBusinessCode(prpCinsuredArtifSchema.getBusinessCode());
                        prpGJinsuredArtifSchema.setRevenueRegistNo(prpCinsuredArtifSchema.getRevenueRegistNo());
                        prpGJinsuredArtifSchema.setCarType(prpCinsuredArtifSchema.getCarType());
                        prpGJinsuredArtifSchema.setFlag(prpPinsuredArtifSchema.getFlag());

                        blPrpGJinsuredArtif.setArr(prpGJinsuredArtifSchema);
                    }
                }



                if ((prpPinsuredArtifSchema.getFlag().length() > 0) &&
                        (prpPinsuredArtifSchema.getFlag().substring(0, 1).equals("I"))) {

                    prpGJinsuredArtifSchema = new PrpGJinsuredArtifSchema();
                    prpGJinsuredArtifSchema.setEndorseNo(prpPinsuredArtifSchema.getEndorseNo());
                    prpGJinsuredArtifSchema.setPolicyNo(prpPinsuredArtifSchema.getPolicyNo());
                    prpGJinsuredArtifSchema.setSerialNo(prpPinsuredArtifSchema.getSerialNo());
                    prpGJinsuredArtifSchema.setInsuredFlag(prpPinsuredArtifSchema.getInsuredFlag());
                    prpGJinsuredArtifSchema.setLeaderName(prpPinsuredArtifSchema.getLeaderName());
                    prpGJinsuredArtifSchema.setLeaderID(prpPinsuredArtifSchema.getLeaderID());
                    prpGJinsuredArtifSchema.setPhoneNumber(prpPinsuredArtifSchema.getPhoneNumber());
                    prpGJinsuredArtifSchema.setPostCode(prpPinsuredArtifSchema.getPostCode());
                    prpGJinsuredArtifSchema.setBusinessCode(prpPinsuredArtifSchema.getBusinessCode());
                    prpGJinsuredArtifSchema.setRevenueRegistNo(prpPinsuredArtifSchema.getRevenueRegistNo());
                    prpGJinsuredArtifSchema.setCarType(prpPinsuredArtifSchema.getCarType());
                    prpGJinsuredArtifSchema.setFlag(prpPinsuredArtifSchema.getFlag());

                    // The stored flag is cut down to the single letter "I", whatever else the P
                    // flag held. The D and B branches do the same with "D" and "B".
                    prpGJinsuredArtifSchema.setFlag("I");


                    blPrpGJinsuredArtif.setArr(prpGJinsuredArtifSchema);


                    prpGJBHinsuredArtifSchema = new PrpGJBHinsuredArtifSchema();
                    prpGJBHinsuredArtifSchema.setEndorseNo(prpPinsuredArtifSchema.getEndorseNo());
                    prpGJBHinsuredArtifSchema.setPolicyNo(prpPinsuredArtifSchema.getPolicyNo());
                    prpGJBHinsuredArtifSchema.setSerialNo(prpPinsuredArtifSchema.getSerialNo());
                    prpGJBHinsuredArtifSchema.setInsuredFlag(prpPinsuredArtifSchema.getInsuredFlag());
                    prpGJBHinsuredArtifSchema.setLeaderName(prpPinsuredArtifSchema.getLeaderName());
                    prpGJBHinsuredArtifSchema.setLeaderID(prpPinsuredArtifSchema.getLeaderID());
                    prpGJBHinsuredArtifSchema.setPhoneNumber(prpPinsuredArtifSchema.getPhoneNumber());
                    prpGJBHinsuredArtifSchema.setPostCode(prpPinsuredArtifSchema.getPostCode());
                    prpGJBHinsuredArtifSchema.setBusinessCode(prpPinsuredArtifSchema.getBusinessCode());
                    prpGJBHinsuredArtifSchema.setRevenueRegistNo(prpPinsuredArtifSchema.getRevenueRegistNo());
                    prpGJBHinsuredArtifSchema.setCarType(prpPinsuredArtifSchema.getCarType());
                    prpGJBHinsuredArtifSchema.setFlag(prpPinsuredArtifSchema.getFlag());

                    prpGJBHinsuredArtifSchema.setFlag("I");

                    blPrpGJBHinsuredArtif = new BLPrpGJBHinsuredArtif();
                    blPrpGJBHinsuredArtif.setArr(prpGJBHinsuredArtifSchema);
                    blPrpGJBHinsuredArtif.save(dbPool);
                }

                if ((prpPinsuredArtifSchema.getFlag().length() > 0) &&
                        (prpPinsuredArtifSchema.getFlag().substring(0, 1).equals("D"))) {

                    prpGJinsuredArtifSchema = new PrpGJinsuredArtifSchema();
                    prpGJinsuredArtifSchema.setEndorseNo(prpPinsuredArtifSchema.getEndorseNo());
                    prpGJinsuredArtifSchema.setPolicyNo(prpPinsuredArtifSchema.getPolicyNo());
                    prpGJinsuredArtifSchema.setSerialNo(prpPinsuredArtifSchema.getSerialNo());
                    prpGJinsuredArtifSchema.setInsuredFlag(prpPinsuredArtifSchema.getInsuredFlag());
                    prpGJinsuredArtifSchema.setLeaderName(prpPinsuredArtifSchema.getLeaderName());
                    prpGJinsuredArtifSchema.setLeaderID(prpPinsuredArtifSchema.getLeaderID());
                    prpGJinsuredArtifSchema.setPhoneNumber(prpPinsuredArtifSchema.getPhoneNumber());
                    prpGJinsuredArtifSchema.setPostCode(prpPinsuredArtifSchema.getPostCode());
                    prpGJinsuredArtifSchema.setBusinessCode(prpPinsuredArtifSchema.getBusinessCode());
                    prpGJinsuredArtifSchema.setRevenueRegistNo(prpPinsuredArtifSchema.getRevenueRegistNo());
                    prpGJinsuredArtifSchema.setCarType(prpPinsuredArtifSchema.getCarType());
                    prpGJinsuredArtifSchema.setFlag(prpPinsuredArtifSchema.getFlag());

                    prpGJinsuredArtifSchema.setFlag("D");


                    blPrpGJinsuredArtif.setArr(prpGJinsuredArtifSchema);

                    prpGJBHinsuredArtifSchema = new PrpGJBHinsuredArtifSchema();
                    prpGJBHinsuredArtifSchema.setEndorseNo(prpPinsuredArtifSchema.getEndorseNo());
                    prpGJBHinsuredArtifSchema.setPolicyNo(prpPinsuredArtifSchema.getPolicyNo());
                    prpGJBHinsuredArtifSchema.setSerialNo(prpPinsuredArtifSchema.getSerialNo());
                    prpGJBHinsuredArtifSchema.setInsuredFlag(prpPinsuredArtifSchema.getInsuredFlag());
                    prpGJBHinsuredArtifSchema.setLeaderName(prpPinsuredArtifSchema.getLeaderName());
                    prpGJBHinsuredArtifSchema.setLeaderID(prpPinsuredArtifSchema.getLeaderID());
                    prpGJBHinsuredArtifSchema.setPhoneNumber(prpPinsuredArtifSchema.getPhoneNumber());
                    prpGJBHinsuredArtifSchema.setPostCode(prpPinsuredArtifSchema.getPostCode());
                    prpGJBHinsuredArtifSchema.setBusinessCode(prpPinsuredArtifSchema.getBusinessCode());
                    prpGJBHinsuredArtifSchema.setRevenueRegistNo(prpPinsuredArtifSchema.getRevenueRegistNo());
                    prpGJBHinsuredArtifSchema.setCarType(prpPinsuredArtifSchema.getCarType());
                    prpGJBHinsuredArtifSchema.setFlag(prpPinsuredArtifSchema.getFlag());

                    prpGJBHinsuredArtifSchema.setFlag("D");

                    blPrpGJBHinsuredArtif = new BLPrpGJBHinsuredArtif();
                    blPrpGJBHinsuredArtif.setArr(prpGJBHinsuredArtifSchema);
                    blPrpGJBHinsuredArtif.save(dbPool);
                }

                // A B row is written only when its serial number exists among the rolled-back C
                // rows. When it is missing, the row produces no GJ or GJBH output.
                if ((prpPinsuredArtifSchema.getFlag().length() > 0) &&
                        ((prpPinsuredArtifSchema.getFlag().substring(0, 1).equals("B")))) {
                    int intCurr = 0;
                    int intFindFlag = 0;
                    // search returns a negative value when the serial number is not found. Only
                    // intCurr is checked here.
                    intCurr = blPrpCinsuredArtif1.search(prpPinsuredArtifSchema.getSerialNo());
                    if (intCurr >= 0) {
                        prpGJinsuredArtifSchema = new PrpGJinsuredArtifSchema();
                        prpGJinsuredArtifSchema.setEndorseNo(prpPinsuredArtifSchema.getEndorseNo());
                        prpGJinsuredArtifSchema.setPolicyNo(prpPinsuredArtifSchema.getPolicyNo());
                        prpGJinsuredArtifSchema.setSerialNo(prpPinsuredArtifSchema.getSerialNo());
                        prpGJinsuredArtifSchema.setInsuredFlag(prpPinsuredArtifSchema.getInsuredFlag());
                        prpGJinsuredArtifSchema.setLeaderName(prpPinsuredArtifSchema.getLeaderName());
                        prpGJinsuredArtifSchema.setLeaderID(prpPinsuredArtifSchema.getLeaderID());
                        prpGJinsuredArtifSchema.setPhoneNumber(prpPinsuredArtifSchema.getPhoneNumber());
                        prpGJinsuredArtifSchema.setPostCode(prpPinsuredArtifSchema.getPostCode());
                        prpGJinsuredArtifSchema.setBusinessCode(prpPinsuredArtifSchema.getBusinessCode());
                        prpGJinsuredArtifSchema.setRevenueRegistNo(prpPinsuredArtifSchema.getRevenueRegistNo());
                        prpGJinsuredArtifSchema.setCarType(prpPinsuredArtifSchema.getCarType());
                        prpGJinsuredArtifSchema.setFlag(prpPinsuredArtifSchema.getFlag());

                        prpGJinsuredArtifSchema.setFlag("B");


                        blPrpGJinsuredArtif.setArr(prpGJinsuredArtifSchema);

                        prpGJBHinsuredArtifSchema = new PrpGJBHinsuredArtifSchema();
                        prpGJBHinsuredArtifSchema.setEndorseNo(prpPinsuredArtifSchema.getEndorseNo());
                        prpGJBHinsuredArtifSchema.setPolicyNo(prpPinsuredArtifSchema.getPolicyNo());
                        prpGJBHinsuredArtifSchema.setSerialNo(prpPinsuredArtifSchema.getSerialNo());
                        prpGJBHinsuredArtifSchema.setInsuredFlag(prpPinsuredArtifSchema.getInsuredFlag());
                        prpGJBHinsuredArtifSchema.setLeaderName(prpPinsuredArtifSchema.getLeaderName());
                        prpGJBHinsuredArtifSchema.setLeaderID(prpPinsuredArtifSchema.getLeaderID());
                        prpGJBHinsuredArtifSchema.setPhoneNumber(prpPinsuredArtifSchema.getPhoneNumber());
                        prpGJBHinsuredArtifSchema.setPostCode(prpPinsuredArtifSchema.getPostCode());
                        prpGJBHinsuredArtifSchema.setBusinessCode(prpPinsuredArtifSchema.getBusinessCode());
                        prpGJBHinsuredArtifSchema.setRevenueRegistNo(prpPinsuredArtifSchema.getRevenueRegistNo());
                        prpGJBHinsuredArtifSchema.setCarType(prpPinsuredArtifSchema.getCarType());
                        prpGJBHinsuredArtifSchema.setFlag(prpPinsuredArtifSchema.getFlag());

                        prpGJBHinsuredArtifSchema.setFlag("B");

                        blPrpGJBHinsuredArtif = new BLPrpGJBHinsuredArtif();
                        blPrpGJBHinsuredArtif.setArr(prpGJBHinsuredArtifSchema);
                        blPrpGJBHinsuredArtif.save(dbPool);
                    }
                }
            }

            // All GJ rows gathered for this endorsement are saved together. An exception thrown
            // earlier in the pass means none of them are written, although any GJBH rows saved
            // before the failure remain in the pool's work.
            blPrpGJinsuredArtif.save(dbPool);
        }
    }

    /**
     * Doubles single quotes so a value can sit inside a single-quoted SQL literal. For example,
     * O'Neil becomes O''Neil. Null passes through unchanged.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}

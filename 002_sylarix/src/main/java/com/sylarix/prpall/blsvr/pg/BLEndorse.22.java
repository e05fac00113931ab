package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.schema.PrpCitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpCkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpCkindLimitSchema;
import com.sylarix.prpall.schema.PrpPitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpPkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpPkindLimitSchema;
import com.sylarix.utility.error.UserException;
import java.util.Hashtable;

/**
 * Builds endorsement rows by comparing the rows of an old and a new policy, one list type per
 * method.
 */
public class BLEndorse {

    //对PrpCitemAcciBenefit分析后得到的值赋给PrpPitemAcciBenefit
    private void generatePrpPitemAcciBenefit(BLPolicy iPolicyOld,
                                             BLPolicy iPolicyNew)
            throws UserException, Exception {
        // 变更后的批单
        int i = 0, intOld = 0;
        PrpPitemAcciBenefitSchema prpPitemAcciBenefitSchema = null;
        PrpCitemAcciBenefitSchema prpCitemAcciBenefitOldSchema = null;
        PrpCitemAcciBenefitSchema prpCitemAcciBenefitNewSchema = null;
        // The new policy must hold at least as many rows as the old one. Otherwise nothing is
        // written, a message goes to stderr, and the method returns without throwing.
        if (iPolicyNew.getBlPrpCitemAcciBenefit().getSize() < iPolicyOld.getBlPrpCitemAcciBenefit().getSize()) {
            System.err.println("BLEndorse.generatePrpPitemAcciBenefit: new.size<old.size !!!");
            return;
        }
        Hashtable hashbenef = new Hashtable(iPolicyOld.getBlPrpCitemAcciBenefit().getSize());
        for (i = 0; i < iPolicyOld.getBlPrpCitemAcciBenefit().getSize(); i++) {
            // Only the first old row for each serial number is kept, and later duplicates are
            // ignored. Hashtable rejects null keys, so a row with a null serial number throws
            // here.
            if (!hashbenef.containsKey(iPolicyOld.getBlPrpCitemAcciBenefit().getArr(i).getSERIALNO())) {
                hashbenef.put(iPolicyOld.getBlPrpCitemAcciBenefit().getArr(i).getSERIALNO(), iPolicyOld.getBlPrpCitemAcciBenefit().getArr(i));
            }
        }
        for (i = 0; i < iPolicyNew.getBlPrpCitemAcciBenefit().getSize(); i++) {
            prpCitemAcciBenefitNewSchema = iPolicyNew.getBlPrpCitemAcciBenefit().getArr(i);
            // An empty flag counts as not added. The length check keeps charAt from failing on it.
            if (prpCitemAcciBenefitNewSchema.getFLAG().length() > 0 && prpCitemAcciBenefitNewSchema.getFLAG().charAt(0) == 'I') {
                //如果此种别的Flag==新增,则使用New中的值,否则使用Old中的值
                prpCitemAcciBenefitOldSchema = prpCitemAcciBenefitNewSchema;
            } else {
                //按序号从Old中取对应的受益人
                prpCitemAcciBenefitOldSchema = (PrpCitemAcciBenefitSchema) hashbenef.get(prpCitemAcciBenefitNewSchema.getSERIALNO());
            }
            // Every field except the flag's first character comes from the matched row. For an 'I'
            // row that is the new row itself; otherwise it is the old row with the same serial
            // number. The endorsement number is read from the first head row, so the head must
            // already hold a row.
            prpPitemAcciBenefitSchema = new PrpPitemAcciBenefitSchema();
            prpPitemAcciBenefitSchema.setENDORSENO(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPitemAcciBenefitSchema.setPOLICYNO(prpCitemAcciBenefitOldSchema.getPOLICYNO());
            prpPitemAcciBenefitSchema.setCLIENTNO(prpCitemAcciBenefitOldSchema.getCLIENTNO());
            prpPitemAcciBenefitSchema.setSERIALNO(prpCitemAcciBenefitOldSchema.getSERIALNO());
            prpPitemAcciBenefitSchema.setITEMNO(prpCitemAcciBenefitOldSchema.getITEMNO());
            prpPitemAcciBenefitSchema.setCLIENTCNAME(prpCitemAcciBenefitOldSchema.getCLIENTCNAME());
            prpPitemAcciBenefitSchema.setCLIENTENAME(prpCitemAcciBenefitOldSchema.getCLIENTENAME());
            prpPitemAcciBenefitSchema.setIDENTIFYTYPE(prpCitemAcciBenefitOldSchema.getIDENTIFYTYPE());
            prpPitemAcciBenefitSchema.setIDENTIFYNO(prpCitemAcciBenefitOldSchema.getIDENTIFYNO());
            prpPitemAcciBenefitSchema.setRELATIONCODE(prpCitemAcciBenefitOldSchema.getRELATIONCODE());
            prpPitemAcciBenefitSchema.setRELATIONSHIP(prpCitemAcciBenefitOldSchema.getRELATIONSHIP());
            prpPitemAcciBenefitSchema.setREMARK(prpCitemAcciBenefitOldSchema.getREMARK());
            prpPitemAcciBenefitSchema.setBENIFITPERCENT(prpCitemAcciBenefitOldSchema.getBENIFITPERCENT());
            prpPitemAcciBenefitSchema.setSEX(prpCitemAcciBenefitOldSchema.getSEX());
            // String concatenation turns the birthday into text before it is stored.
            prpPitemAcciBenefitSchema.setBIRTHDAY(prpCitemAcciBenefitOldSchema.getBIRTHDAY() + "");
            prpPitemAcciBenefitSchema.setREGISTADDRESS(prpCitemAcciBenefitOldSchema.getREGISTADDRESS());
            prpPitemAcciBenefitSchema.setCLIENTCODE(prpCitemAcciBenefitOldSchema.getCLIENTCODE());
            prpPitemAcciBenefitSchema.setADDRESS(prpCitemAcciBenefitOldSchema.getADDRESS());
            prpPitemAcciBenefitSchema.setPHONE(prpCitemAcciBenefitOldSchema.getPHONE());
            // Flag rule: the first character comes from the new row's flag (a space if that flag
            // is empty), and the rest comes from the matched row's flag minus its first character.
            // Example: old "U01", new "I" gives "I01"; old "", new "D" gives "D".
            String strFlag = prpCitemAcciBenefitOldSchema.getFLAG();
            if (strFlag.length() > 0) {
                strFlag = strFlag.substring(1);
            }
            if (prpCitemAcciBenefitNewSchema.getFLAG().length() > 0) {
                strFlag = prpCitemAcciBenefitNewSchema.getFLAG().charAt(0) + strFlag;
            } else {
                strFlag = " " + strFlag;
            }
            prpPitemAcciBenefitSchema.setFLAG(strFlag);
            //strFlag为批改操作后的Flag:首位取New的Flag首位,其余取Old的Flag
            getBlPrpPitemAcciBenefit().setArr(prpPitemAcciBenefitSchema);
        }
    }

    //对PrpCkindDeductible分析后得到的值赋给PrpPkindDeductible
    private void generatePrpPkindDeductible(BLPolicy iPolicyOld,
                                            BLPolicy iPolicyNew)
            throws UserException, Exception {
        // 变更后的批单
        int i = 0, intOld = 0;
        PrpPkindDeductibleSchema prpPkindDeductibleSchema = null;
        PrpCkindDeductibleSchema prpCkindDeductibleOldSchema = null;
        PrpCkindDeductibleSchema prpCkindDeductibleNewSchema = null;
        if (iPolicyNew.getBlPrpCkindDeductible().getSize() < iPolicyOld.getBlPrpCkindDeductible().getSize()) {
            System.err.println("BLEndorse.generatePrpPkindDeductible: new.size<old.size !!!");
            return;
        }
        for (i = 0; i < iPolicyNew.getBlPrpCkindDeductible().getSize(); i++) {
            prpCkindDeductibleNewSchema = iPolicyNew.getBlPrpCkindDeductible().getArr(i);
            if (prpCkindDeductibleNewSchema.getFLAG().length() > 0 && prpCkindDeductibleNewSchema.getFLAG().charAt(0) == 'I') {
                //如果此种别的Flag==新增,则使用New中的值,否则使用Old中的值
                prpCkindDeductibleOldSchema = prpCkindDeductibleNewSchema;
            } else {
                // Rows are matched by position. Each new row not flagged 'I' takes the next old
                // row in order, and 'I' rows do not advance intOld. So unchanged rows must keep
                // the same order in both policies.
                prpCkindDeductibleOldSchema = iPolicyOld.getBlPrpCkindDeductible().getArr(intOld);
                intOld++;
            }
            prpPkindDeductibleSchema = new PrpPkindDeductibleSchema();
            prpPkindDeductibleSchema.setENDORSENO(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPkindDeductibleSchema.setPOLICYNO(prpCkindDeductibleOldSchema.getPOLICYNO());
            prpPkindDeductibleSchema.setRISKCODE(prpCkindDeductibleOldSchema.getRISKCODE());
            prpPkindDeductibleSchema.setPROJECTCODE(prpCkindDeductibleOldSchema.getPROJECTCODE());
            prpPkindDeductibleSchema.setITEMNO(prpCkindDeductibleOldSchema.getITEMNO());
            prpPkindDeductibleSchema.setITEMDETAILNO(prpCkindDeductibleOldSchema.getITEMDETAILNO());
            prpPkindDeductibleSchema.setITEMKINDNO(prpCkindDeductibleOldSchema.getITEMKINDNO());
            prpPkindDeductibleSchema.setKINDCODE(prpCkindDeductibleOldSchema.getKINDCODE());
            prpPkindDeductibleSchema.setLIABCODE(prpCkindDeductibleOldSchema.getLIABCODE());
            prpPkindDeductibleSchema.setDEDUCTIBLENO(prpCkindDeductibleOldSchema.getDEDUCTIBLENO());
            prpPkindDeductibleSchema.setDEDUCTIBLELEVEL(prpCkindDeductibleOldSchema.getDEDUCTIBLELEVEL());
            prpPkindDeductibleSchema.setDEDUCTIBLECODE(prpCkindDeductibleOldSchema.getDEDUCTIBLECODE());
            prpPkindDeductibleSchema.setDEDUCTIBLENAME(prpCkindDeductibleOldSchema.getDEDUCTIBLENAME());
            prpPkindDeductibleSchema.setDEDUCTIBLETYPE(prpCkindDeductibleOldSchema.getDEDUCTIBLETYPE());
            prpPkindDeductibleSchema.setCURRENCY(prpCkindDeductibleOldSchema.getCURRENCY());
            prpPkindDeductibleSchema.setDEDUCTIBLE(prpCkindDeductibleOldSchema.getDEDUCTIBLE());
            prpPkindDeductibleSchema.setDEDUCTIBLEUPEDGE(prpCkindDeductibleOldSchema.getDEDUCTIBLEUPEDGE());
            prpPkindDeductibleSchema.setDEDUCTIBLEDOWNEDGE(prpCkindDeductibleOldSchema.getDEDUCTIBLEDOWNEDGE());
            prpPkindDeductibleSchema.setREMARK(prpCkindDeductibleOldSchema.getREMARK());
            // Unlike beneficiaries, the flag is copied whole from the matched row and is not
            // merged with the new row's flag.
            prpPkindDeductibleSchema.setFLAG(prpCkindDeductibleOldSchema.getFLAG());
            getBlPrpPkindDeductible().setArr(prpPkindDeductibleSchema);
        }
    }

    //对PrpCkindLimit分析后得到的值赋给PrpPkindLimit
    private void generatePrpPkindLimit(BLPolicy iPolicyOld,
                                       BLPolicy iPolicyNew)
            throws UserException, Exception {

        // 变更后的批单
        int i = 0, intOld = 0;
        PrpPkindLimitSchema prpPkindLimitSchema = null;
        PrpCkindLimitSchema prpCkindLimitOldSchema = null;
        PrpCkindLimitSchema prpCkindLimitNewSchema = null;
        if (iPolicyNew.getBlPrpCkindLimit().getSize() < iPolicyOld.getBlPrpCkindLimit().getSize()) {
            System.err.println("BLEndorse.generatePrpPkindLimit: new.size<old.size !!!");
            return;
        }
        for (i = 0; i < iPolicyNew.getBlPrpCkindLimit().getSize(); i++) {
            prpCkindLimitNewSchema = iPolicyNew.getBlPrpCkindLimit().getArr(i);
            if (prpCkindLimitNewSchema.getFLAG().length() > 0 && prpCkindLimitNewSchema.getFLAG().charAt(0) == 'I') {
                //如果此种别的Flag==新增,则使用New中的值,否则使用Old中的值
                prpCkindLimitOldSchema = prpCkindLimitNewSchema;
            } else {
                // Same positional matching as for deductibles: only new rows not flagged 'I'
                // consume old rows, in order.
                prpCkindLimitOldSchema = iPolicyOld.getBlPrpCkindLimit().getArr(intOld);
                intOld++;
            }
            prpPkindLimitSchema = new PrpPkindLimitSchema();
            prpPkindLimitSchema.setENDORSENO(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPkindLimitSchema.setPOLICYNO(prpCkindLimitOldSchema.getPOLICYNO());
            prpPkindLimitSchema.setSERIALNO(prpCkindLimitOldSchema.getSERIALNO());
            prpPkindLimitSchema.setRISKCODE(prpCkindLimitOldSchema.getRISKCODE());
            prpPkindLimitSchema.setPROJECTCODE(prpCkindLimitOldSchema.getPROJECTCODE());
            prpPkindLimitSchema.setITEMNO(prpCkindLimitOldSchema.getITEMNO());
            prpPkindLimitSchema.setITEMDETAILNO(prpCkindLimitOldSchema.getITEMDETAILNO());
            prpPkindLimitSchema.setITEMKINDNO(prpCkindLimitOldSchema.getITEMKINDNO());
            prpPkindLimitSchema.setKINDCODE(prpCkindLimitOldSchema.getKINDCODE());
            prpPkindLimitSchema.setLIABCODE(prpCkindLimitOldSchema.getLIABCODE());
            prpPkindLimitSchema.setLIMITLEVEL(prpCkindLimitOldSchema.getLIMITLEVEL());
            prpPkindLimitSchema.setLIMITCODE(prpCkindLimitOldSchema.getLIMITCODE());
            prpPkindLimitSchema.setLIMITNAME(prpCkindLimitOldSchema.getLIMITNAME());
            prpPkindLimitSchema.setLIMITTYPE(prpCkindLimitOldSchema.getLIMITTYPE());
            prpPkindLimitSchema.setCURRENCY(prpCkindLimitOldSchema.getCURRENCY());
            prpPkindLimitSchema.setPRIORITY(prpCkindLimitOldSchema.getPRIORITY());
            prpPkindLimitSchema.setLIMIT(prpCkindLimitOldSchema.getLIMIT());
            prpPkindLimitSchema.setREMARK(prpCkindLimitOldSchema.getREMARK());
            // The flag is copied whole from the matched row, as for deductibles.
            prpPkindLimitSchema.setFLAG(prpCkindLimitOldSchema.getFLAG());
            getBlPrpPkindLimit().setArr(prpPkindLimitSchema);
        }
    }

    //判断保单中是否包含O险种
    private boolean hasO(String PolicyNo) {
        boolean hasO = false;
        BLPrpCitemKind bLPrpCitemKind = new BLPrpCitemKind();
        //单引号转义,防止SQL注入
        String safePolicyNo = PolicyNo == null ? null : PolicyNo.replace("'", "''");
        // String concatenation writes a null policy number into the clause as the text null.
        String iWherePart = " policyno = '" + safePolicyNo + "' and kindcode ='O'";
        // Any failure in the query is printed and swallowed, so the caller gets false. That is the
        // same answer as a policy with no kind code 'O'.
        try {
            bLPrpCitemKind.query(iWherePart);
            if (bLPrpCitemKind.getSize() > 0) {
                hasO = true;
            }
        } catch (UserException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasO;
    }
}

package com.sylarix.prpall.blsvr.tb;

import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.nyx.blsvr.BLPlantingInsuranceList;
import com.sylarix.nyx.blsvr.BLPlantingPolicyList;
import com.sylarix.nyx.blsvr.BLPlantingPolicyListOrigin;
import com.sylarix.nyx.schema.InsureMainListSchema;
import com.sylarix.nyx.schema.PlantingInsuranceListSchema;
import com.sylarix.nyx.schema.PlantingPolicyListOriginSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dto.domain.PrpTmainDto;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.reins.out.bl.facade.BLDangerFacade;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.bl.action.custom.BLPrpFeedBackAction;
import com.sylarix.undwrt.bl.facade.BLPrpallFacade;
import com.sylarix.undwrt.bl.facade.BLReinsFacade;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;

public class BLProposalPolicyTg {
    private BLProposal blProposal = new BLProposal();
    private BLPolicy blPolicy = new BLPolicy();

    public BLPolicy getBLPolicy() {
        return this.blPolicy;
    }

    public BLProposal getBLProposal() {
        return this.blProposal;
    }

    public void setBLProposal(BLProposal iBLProposal) {
        this.blProposal = iBLProposal;
    }

    public void setBLPolicy(BLPolicy iBLPolicy) {
        this.blPolicy = iBLPolicy;
    }

    /**
     * Doubles single quotes so a value can be placed inside a quoted SQL literal; null passes
     * through as null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 自动核保通过投保单，做分保模拟和核保回写，返回生成的保单号（未生成时为空串）
     */
    public String ProposalnoToPolicyCar(String iProposalNo, String iUserCode) throws UserException, Exception {
        Date date = new Date();
        String strDate = date.toString().substring(0, 10);
        String policyNo = "";

        DBPrpTmain dbPrpTmain = new DBPrpTmain();
        dbPrpTmain.getInfo(iProposalNo);
        // Marks the proposal as passed by automatic underwriting; start and end date are both
        // today, taken as the first ten characters of the date string.
        dbPrpTmain.setUnderWriteFlag("3");
        dbPrpTmain.setUnderWriteCode("99999999");
        dbPrpTmain.setUnderWriteName("自动核保");
        dbPrpTmain.setUnderWriteEndDate(strDate);
        dbPrpTmain.setUnderwritestartdate(strDate);
        dbPrpTmain.update();

        BLDangerFacade blDangerFacade = new BLDangerFacade();
        blDangerFacade.getTDangerInfo(iProposalNo);
        BLPrpallFacade blPrpallFacade = new BLPrpallFacade();
        PrpTmainDto prpTmainDto = blPrpallFacade.getPrpTmain(iProposalNo, "T");
        BLReinsFacade blReinsFacade = new BLReinsFacade();
        // The reinsurance simulation runs in "T" mode with the class code of the proposal just
        // read; it needs the danger info loaded on the line before it.
        blReinsFacade.simulateRepolicyByDangerNo(iProposalNo, prpTmainDto.getClassCode(), "T");

        DBManager dbManager = new DBManager();
        try {
            dbManager.open("ddccDataSource");
            dbManager.beginTransaction();
            BLPrpFeedBackAction blPrpFeedBackAction = new BLPrpFeedBackAction();
            // The feedback write runs in its own transaction on ddccDataSource, after the proposal
            // update and the reinsurance simulation, which are not part of it; a rollback here
            // leaves those earlier changes in place.
            blPrpFeedBackAction.echoPrp("T", iProposalNo, iUserCode, dbManager);
            dbManager.commitTransaction();
            // The close in finally runs again after this close, so the same manager is closed
            // twice on success.
            dbManager.close();
        } catch (Exception e) {
            dbManager.rollbackTransaction();
            throw e;
        } finally {
            dbManager.close();
        }

        BLPrpCmain blPrpCmain = new BLPrpCmain();
        // Only the first matching row is read; if the rows written by the feedback step do not
        // include a policy for this proposal, the method returns the empty string set above.
        blPrpCmain.query("ProposalNo='" + quoteLiteral(iProposalNo) + "'");
        if (blPrpCmain.getSize() > 0) {
            policyNo = blPrpCmain.getArr(0).getPolicyNo();
        }
        return policyNo;
    }

    /**
     * 把农险投保清单关联到保单，并由投保清单生成保单清单和原始保单清单
     *
     * @param strPolicyNo:保单号
     * @throws Exception
     */
    public void transferInsureListToPolicyList(String strPolicyNo) throws Exception {

        InsureMainListSchema iInsureMainListSchema = null;
        BLInsureMainList blInsureMainList = new BLInsureMainList();
        PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
        // Each agricultural row on the proposal names one insure list; rows whose list is not
        // found are skipped without error.
        for (int prpTmainAgriIndex = 0; prpTmainAgriIndex < this.blProposal.getBLPrpTmainAgri().getSize(); prpTmainAgriIndex++) {
            prpTmainAgriSchema = this.blProposal.getBLPrpTmainAgri().getArr(prpTmainAgriIndex);
            // Single quotes in the relation list number are doubled before it is put into the SQL
            // literal.
            String strSql = " inusreListCode = '" + quoteLiteral(prpTmainAgriSchema.getRelationListNo()) + "'";
            blInsureMainList.query(strSql);
            // Every matched list gets its own transaction on NXDADataSource, so a failure on a
            // later row leaves earlier rows committed.
            if (blInsureMainList.getSize() > 0) {
                DbPool dbpoolNYX = new DbPool();
                dbpoolNYX.open("NXDADataSource");
                try {
                    dbpoolNYX.beginTransaction();
                    iInsureMainListSchema = new InsureMainListSchema();
                    // Only the first list returned by the query is linked; it is given the policy
                    // number and validity "2".
                    iInsureMainListSchema = blInsureMainList.getArr(0);
                    iInsureMainListSchema.getRiskCode();
                    iInsureMainListSchema.setPolicyNo(strPolicyNo);
                    iInsureMainListSchema.setValidity("2");
                    blInsureMainList.setArr(iInsureMainListSchema);
                    blInsureMainList.update(dbpoolNYX);

                    PlantingInsuranceListSchema plantingInsuranceListSchema = null;
                    PlantingPolicyListSchema plantingPolicyListSchema = null;
                    PlantingPolicyListOriginSchema plantingPolicyListOriginSchema = null;
                    BLPlantingPolicyList blPlantingPolicyList = new BLPlantingPolicyList();
                    BLPlantingPolicyListOrigin blPlantingPolicyListOrigin = new BLPlantingPolicyListOrigin();

                    BLPlantingInsuranceList blPlantingInsuranceList = new BLPlantingInsuranceList();

                    blPlantingInsuranceList.getData(blInsureMainList.getArr(0).getInusreListCode());

                    if (blPlantingInsuranceList != null && blPlantingInsuranceList.getSize() > 0) {
                        for (int i = 0; i < blPlantingInsuranceList.getSize(); i++) {
                            plantingInsuranceListSchema = new PlantingInsuranceListSchema();
                            plantingPolicyListSchema = new PlantingPolicyListSchema();
                            plantingPolicyListOriginSchema = new PlantingPolicyListOriginSchema();

                            plantingInsuranceListSchema = blPlantingInsuranceList.getArr(i);
                            plantingPolicyListSchema = blPlantingPolicyList.Evaluate(plantingInsuranceListSchema);
                            // IndexCode counts from 1 in the order the insurance list rows were
                            // read; both copies of each row get the same index.
                            plantingPolicyListSchema.setIndexCode(String.valueOf(i + 1));
                            plantingPolicyListOriginSchema = blPlantingPolicyListOrigin.Evaluate(plantingInsuranceListSchema);
                            plantingPolicyListOriginSchema.setIndexCode(String.valueOf(i + 1));
                            blPlantingPolicyList.setArr(plantingPolicyListSchema);
                            blPlantingPolicyListOrigin.setArr(plantingPolicyListOriginSchema);
                        }
                    }

                    // Both lists are saved even when the insurance list is empty, and in the same
                    // transaction as the insure list update, so an error in either save rolls that
                    // update back too.
                    blPlantingPolicyList.save(dbpoolNYX);
                    blPlantingPolicyListOrigin.save(dbpoolNYX);

                    dbpoolNYX.commitTransaction();
                    dbpoolNYX.close();
                } catch (Exception exception) {
                    // The pool is closed here and again in finally before the exception is
                    // rethrown.
                    dbpoolNYX.rollbackTransaction();
                    dbpoolNYX.close();
                    throw exception;
                } finally {
                    dbpoolNYX.close();
                }
            }
        }
    }

}

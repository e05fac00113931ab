package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredArtif;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsuredArtif;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action  {

    /*
     * Reverts the endorsement's changes on the given insured-artifact list, using the
     * flag of each endorsement record (U, I, D, B) to pick the action.
     */
    public BLPrpCinsuredArtif backWard(String iEndorseNo, BLPrpCinsuredArtif blPrpCinsuredArtif)
            throws Exception {
        PrpPinsuredArtifSchema prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
        PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
        BLPrpPinsuredArtif blPrpPinsuredArtif = new BLPrpPinsuredArtif();

        blPrpPinsuredArtif.getData(iEndorseNo);
        int strcurr = 0;
        int iFindFlag = 0;

        // When the endorsement has no records, the list is returned unchanged.
        if (blPrpPinsuredArtif.getSize() > 0) {

            for (int i = 0; i < blPrpPinsuredArtif.getSize(); i++) {
                prpPinsuredArtifSchema = blPrpPinsuredArtif.getArr(i);
                // Records with an empty flag are skipped. Only the first character of the flag
                // picks the action, and flags starting with other letters do nothing.
                if (prpPinsuredArtifSchema.getFlag().length() > 0) {
                    if (prpPinsuredArtifSchema.getFlag().substring(0, 1).equals("U")) {
                        strcurr = blPrpCinsuredArtif.search(prpPinsuredArtifSchema.getSerialNo());
                        // A negative search result means the serial number is absent, and the U
                        // record is then ignored.
                        if (strcurr >= 0) {
                            prpCinsuredArtifSchema = blPrpCinsuredArtif.PEvaluateC(prpPinsuredArtifSchema);
                            blPrpCinsuredArtif.setArr(strcurr, prpCinsuredArtifSchema);
                        }
                    }
                    if (prpPinsuredArtifSchema.getFlag().substring(0, 1).equals("I")) {
                        strcurr = blPrpCinsuredArtif.search(prpPinsuredArtifSchema.getSerialNo());
                        if (strcurr >= 0) {
                            blPrpCinsuredArtif.remove(strcurr);
                        }
                    }
                    if (prpPinsuredArtifSchema.getFlag().substring(0, 1).equals("D")) {
                        // find the insert position by serial number
                        for (int j = 0; j < blPrpCinsuredArtif.getSize(); j++) {
                            prpCinsuredArtifSchema = blPrpCinsuredArtif.getArr(j);

                            // Serial numbers are compared as integers, so a non-numeric serial
                            // throws NumberFormatException and stops the whole revert.
                            if (Integer.parseInt(prpPinsuredArtifSchema.getSerialNo())
                                    < Integer.parseInt(prpCinsuredArtifSchema.getSerialNo())) {
                                strcurr = j;
                                iFindFlag = 1;
                            }

                        }
                        // If no record has a larger serial number, the new record goes at the end
                        // of the list.
                        if (iFindFlag == 0) {
                            strcurr = blPrpCinsuredArtif.getSize();

                        }
                        prpCinsuredArtifSchema = blPrpCinsuredArtif.PEvaluateC(prpPinsuredArtifSchema);

                        // A D record is inserted only when its serial number is not already in the
                        // list, so a repeated D record is added just once.
                        if (blPrpCinsuredArtif.search(prpPinsuredArtifSchema.getSerialNo()) == -1) {
                            blPrpCinsuredArtif.append(strcurr,prpCinsuredArtifSchema);
                        }
                    }
                    if(prpPinsuredArtifSchema.getFlag().substring(0,1).equals("B")){
                        strcurr = blPrpCinsuredArtif.search(prpPinsuredArtifSchema.getSerialNo());
                        if (strcurr >= 0) {
                            prpCinsuredArtifSchema = blPrpCinsuredArtif.PEvaluateC(prpPinsuredArtifSchema);
                            blPrpCinsuredArtif.setArr(strcurr, prpCinsuredArtifSchema);
                        }
                    }
                }


            }
        }
        // The list passed in is changed directly and returned as the same object.
        return blPrpCinsuredArtif;
    }

}

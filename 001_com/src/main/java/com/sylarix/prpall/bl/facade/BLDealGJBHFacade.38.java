package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action {
	/**
	 * Applies the endorsement's PrpPfee records back onto the policy's fee
	 * collection, matching entries by currency according to each record's flag.
	 * 
	 * @param iEndorseNo
	 * @param blPrpCfee
	 * @throws Exception
	 */
	public BLPrpCfee backWard(String iEndorseNo, BLPrpCfee blPrpCfee)
			throws Exception {
		PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
		PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();
		BLPrpPfee blPrpPfee = new BLPrpPfee();
		// Get the PrpPfee records for this endorsement.
		blPrpPfee.getData(iEndorseNo);
		int intCurr = 0;
		int intFindFlag = 0;
		int index = 0;
		int i = 0;
		int j = 0;

		if (blPrpPfee.getSize() > 0) {
			// Records are applied in order, so each search sees the additions and removals made by
			// earlier records.
			for (i = 0; i < blPrpPfee.getSize(); i++) {
				prpPfeeSchema = blPrpPfee.getArr(i);
				// U: replace the entry with the same currency
				if (prpPfeeSchema.getFlag().length() > 0
						&& prpPfeeSchema.getFlag().substring(0, 1).equals("U")) {

					intCurr = blPrpCfee.search(prpPfeeSchema.getCurrency());
					// A negative search result means no entry has this currency, and the U record
					// is then ignored.
					if (intCurr >= 0) {
						prpCfeeSchema = blPrpCfee.PEvaluateC(prpPfeeSchema);
						blPrpCfee.setArr(intCurr, prpCfeeSchema);
					}
				}// End of if (U)
				// I: remove the entry with the same currency
				if (prpPfeeSchema.getFlag().length() > 0
						&& prpPfeeSchema.getFlag().substring(0, 1).equals("I")) {
					intCurr = blPrpCfee.search(prpPfeeSchema.getCurrency());
					if (intCurr >= 0)
						blPrpCfee.remove(intCurr);
				}// End of if (I)
				// D: insert at the position of the matching currency, or at the end
				if (prpPfeeSchema.getFlag().length() > 0
						&& prpPfeeSchema.getFlag().substring(0, 1).equals("D")) {

					intFindFlag = 0;
					// The loop does not stop at a match, so when several entries share the
					// currency, intCurr ends at the last one and the new record goes before it.
					for (j = 0; j < blPrpCfee.getSize(); j++) {
						prpCfeeSchema = blPrpCfee.getArr(j);
						if (prpPfeeSchema.getCurrency().equals(
								prpCfeeSchema.getCurrency())) {
							intCurr = j;
							intFindFlag = 1;
						}
					}

					// With no matching currency, the insert position is the current size, so the
					// record is added at the end.
					if (intFindFlag == 0) {
						intCurr = blPrpCfee.getSize();
					}

					prpCfeeSchema = blPrpCfee.PEvaluateC(prpPfeeSchema);
					// Insert the restored fee record into the collection
					blPrpCfee.append(intCurr, prpCfeeSchema);
				}// End of if (D)
				// B: replace the entry with the same currency
				if (prpPfeeSchema.getFlag().length() > 0
						&& prpPfeeSchema.getFlag().substring(0, 1).equals("B")) {
					intCurr = blPrpCfee.search(prpPfeeSchema.getCurrency());
					if (intCurr >= 0) {
						prpCfeeSchema = blPrpCfee.PEvaluateC(prpPfeeSchema);
						blPrpCfee.setArr(intCurr, prpCfeeSchema);
					}
				}// End of if (B)
			}// End of for (PrpPfee) All
		}// End of (blPrpPfee)
		// The passed-in collection is changed in place and returned as the same object.
		return blPrpCfee;
	}// End of backward

}

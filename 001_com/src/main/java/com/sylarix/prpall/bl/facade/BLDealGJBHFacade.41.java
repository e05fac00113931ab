package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.blsvr.pg.BLPrpPsubsidy;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action {

  /**
   * Rolls the policy subsidy list back by reversing each endorsement record for iEndorseNo; the
   * passed list is changed in place and also returned, unchanged when the endorsement has no
   * records.
   */
  public BLPrpCsubsidy backWard(String iEndorseNo, BLPrpCsubsidy blPrpCsubsidy) throws Exception {
		    PrpPsubsidySchema prpPsubsidySchema = new PrpPsubsidySchema();
		    PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
		    BLPrpPsubsidy blPrpPsubsidy = new BLPrpPsubsidy();
		    blPrpPsubsidy.getData(iEndorseNo);
		    int intCurr = 0;
		    int intFindFlag = 0;
		    int index = 0;
		    int i = 0;
		    int j = 0;

		    if (blPrpPsubsidy.getSize() > 0) {
		      // undo each endorsement record on the policy data according to its operation flag
		      for (i = 0; i < blPrpPsubsidy.getSize(); i++) {
		        prpPsubsidySchema = blPrpPsubsidy.getArr(i);
		        // Only the first character of the operation flag selects the action; an empty flag
		        // skips the record, and a null flag would throw.
		        if (prpPsubsidySchema.getOperationFlag().length() > 0 &&
		            prpPsubsidySchema.getOperationFlag().substring(0, 1).equals("U")) {
		          // A "U" record is matched by subsidy code and type; with no match nothing is
		          // restored.
		          intCurr = blPrpCsubsidy.search(prpPsubsidySchema.getSubsidyCode(),
		              prpPsubsidySchema.getSubsidytype());
		          if (intCurr >= 0) {
		            prpCsubsidySchema = blPrpCsubsidy.PEvaluateC(prpPsubsidySchema);
		            blPrpCsubsidy.setArr(prpCsubsidySchema);
		          }
		        }
		        // an inserted record is removed again
		        if (prpPsubsidySchema.getOperationFlag().length() > 0 &&
		            prpPsubsidySchema.getOperationFlag().substring(0, 1).equals("I")) {
		          intCurr = blPrpCsubsidy.search(prpPsubsidySchema.getSubsidyCode(),
		              prpPsubsidySchema.getSubsidytype());
		          if (intCurr >= 0) {
		            blPrpCsubsidy.remove(intCurr);
		          }
		        }
		        // a deleted record is appended again
		        if (prpPsubsidySchema.getOperationFlag().length() > 0 &&
		            prpPsubsidySchema.getOperationFlag().substring(0, 1).equals("D")) {
		          // A "D" record is appended without a search, so a row already present by code
		          // and type is added a second time.
		          prpCsubsidySchema = blPrpCsubsidy.PEvaluateC(prpPsubsidySchema);
		          blPrpCsubsidy.append(prpCsubsidySchema);
		        }
		        // "B" is handled exactly like "U": the matching row is overwritten from the
		        // endorsement record.
		        if (prpPsubsidySchema.getOperationFlag().length() > 0 &&
		            prpPsubsidySchema.getOperationFlag().substring(0, 1).equals("B")) {
		          intCurr = blPrpCsubsidy.search(prpPsubsidySchema.getSubsidyCode(),
		              prpPsubsidySchema.getSubsidytype());
		          if (intCurr >= 0) {
		            prpCsubsidySchema = blPrpCsubsidy.PEvaluateC(prpPsubsidySchema);
		            blPrpCsubsidy.setArr(prpCsubsidySchema);
		          }
		        }
		      }
		      return blPrpCsubsidy;
		    }
		    else {
		      return blPrpCsubsidy;
		    }


}
}

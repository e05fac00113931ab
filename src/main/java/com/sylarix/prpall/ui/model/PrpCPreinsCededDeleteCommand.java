/*
 * Command that deletes one PrpCPreinsCeded record by policy number. The key is captured at
 * construction, and executeCommand hands it to BLPrpCPreinsCededFacade.delete and returns null,
 * since a delete has no result to give back.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCPreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCPreinsCededDeleteCommand
    extends BaseCommand{
  private String stringPolicyNo;//PrpCPreinsCeded表的主键

  public PrpCPreinsCededDeleteCommand(String policyNo)
      throws Exception {
    stringPolicyNo = policyNo;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpCPreinsCededFacade sbl = new BLPrpCPreinsCededFacade();
    sbl.delete(stringPolicyNo);
    return null;
  }


  public Object executeCommand() throws Exception {
    Object oReturn = null;
      oReturn = executeCommandStringImpl();

    return oReturn;
  }
}

/*
 * Command that fetches one PrpCPreinsCeded record by policy number. The key is stored at
 * construction, and executeCommand returns the result of BLPrpCPreinsCededFacade.findByPrimaryKey
 * as a plain Object that the caller must cast.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCPreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCPreinsCededFindByPrimaryKeyCommand
    extends BaseCommand{
  private String stringPolicyNo;//PrpCPreinsCeded表的主键

  public PrpCPreinsCededFindByPrimaryKeyCommand(String policyNo)
      throws Exception {
    stringPolicyNo = policyNo;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpCPreinsCededFacade bl = new BLPrpCPreinsCededFacade();
    return bl.findByPrimaryKey(stringPolicyNo);
  }


  public Object executeCommand() throws Exception {
    Object oReturn = null;
      oReturn = executeCommandStringImpl();

    return oReturn;
  }
}

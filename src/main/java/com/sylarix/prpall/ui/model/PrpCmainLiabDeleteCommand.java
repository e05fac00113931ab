/*
 * Command that deletes the record for one policy number through BLPrpCmainLiabFacade when
 * executeCommand runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainLiabFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainLiabDeleteCommand extends BaseCommand{

  private String policyNo;

  public PrpCmainLiabDeleteCommand(String policyNo) throws Exception{
    this.policyNo = policyNo;
  }

  /**
   * Always returns null, as delete produces no value; the policy number is sent exactly as given
   * to the constructor.
   */
  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainLiabFacade facade = new BLPrpCmainLiabFacade();
    facade.delete(policyNo);
    return null;
  }

  @Override
  public Object executeCommand() throws Exception{
    Object object = null;
      object = executeCommandStringImpl();

    return object;
  }
}

/*
 * Command that deletes the record keyed by a policy number through BLPrpCmainFacade, deferring the
 * call until executeCommand runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainDeleteCommand extends BaseCommand{

  private String policyNo;

  public PrpCmainDeleteCommand(String policyNo) throws Exception{
    this.policyNo = policyNo;
  }

  /**
   * Returns null; the policy number is passed as stored, without any check.
   */
  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainFacade facade = new BLPrpCmainFacade();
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

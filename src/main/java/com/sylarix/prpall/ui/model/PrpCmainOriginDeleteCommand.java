/*
 * Command that deletes the record for one policy number through BLPrpCmainOriginFacade when
 * executeCommand runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainOriginFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainOriginDeleteCommand extends BaseCommand{

  private String policyNo;

  public PrpCmainOriginDeleteCommand(String policyNo) throws Exception{
    this.policyNo = policyNo;
  }

  /**
   * Returns null; the policy number goes to the facade exactly as the constructor stored it.
   */
  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainOriginFacade facade = new BLPrpCmainOriginFacade();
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

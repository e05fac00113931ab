/*
 * Command that deletes one record by policy number through BLPrpCmainConstructFacade; the number
 * is stored at construction and used only when executeCommand runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainConstructFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainConstructDeleteCommand extends BaseCommand{

  private String policyNo;

  public PrpCmainConstructDeleteCommand(String policyNo) throws Exception{
    this.policyNo = policyNo;
  }

  /**
   * Returns null; anything the facade throws propagates to the caller of executeCommand.
   */
  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainConstructFacade facade = new BLPrpCmainConstructFacade();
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

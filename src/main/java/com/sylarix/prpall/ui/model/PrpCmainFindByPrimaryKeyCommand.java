/*
 * Command that looks up one record by policy number through BLPrpCmainFacade when executeCommand
 * runs and returns the facade's result as-is.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainFindByPrimaryKeyCommand extends BaseCommand{

  private String policyNo;

  public PrpCmainFindByPrimaryKeyCommand(String policyNo) throws Exception{
    this.policyNo = policyNo;
  }

  /**
   * A new facade is built for each execution rather than kept in a field.
   */
  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainFacade facade = new BLPrpCmainFacade();
    return facade.findByPrimaryKey(policyNo);
  }

  @Override
  public Object executeCommand() throws Exception{
    Object object = null;
      object = executeCommandStringImpl();

    return object;
  }
}

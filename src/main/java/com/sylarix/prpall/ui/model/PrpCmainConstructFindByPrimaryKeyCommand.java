/*
 * Command that fetches a single record by policy number through BLPrpCmainConstructFacade when
 * executeCommand runs, returning the facade's result as-is.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainConstructFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainConstructFindByPrimaryKeyCommand extends BaseCommand{

  private String policyNo;

  public PrpCmainConstructFindByPrimaryKeyCommand(String policyNo) throws Exception{
    this.policyNo = policyNo;
  }

  /**
   * A new facade is created on every execution rather than kept in a field.
   */
  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainConstructFacade facade = new BLPrpCmainConstructFacade();
    return facade.findByPrimaryKey(policyNo);
  }

  @Override
  public Object executeCommand() throws Exception{
    Object object = null;
      object = executeCommandStringImpl();

    return object;
  }
}

/*
 * Command that deletes records matching a conditions string through BLPrpCmainLiabFacade, storing
 * the string until executeCommand runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainLiabFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainLiabDeleteByConditionsCommand extends BaseCommand{

  private String conditions;

  public PrpCmainLiabDeleteByConditionsCommand(String conditions) throws Exception{
    this.conditions = conditions;
  }

  /**
   * Returns null; a new facade is created for this single call, and any exception it throws
   * reaches the caller.
   */
  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainLiabFacade facade = new BLPrpCmainLiabFacade();
    facade.deleteByConditions(conditions);
    return null;
  }

  @Override
  public Object executeCommand() throws Exception{
    Object object = null;
      object = executeCommandStringImpl();

    return object;
  }
}

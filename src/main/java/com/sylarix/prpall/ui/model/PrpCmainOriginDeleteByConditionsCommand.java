/*
 * Command that deletes records matching a conditions string through BLPrpCmainOriginFacade,
 * deferring the call until executeCommand runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainOriginFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainOriginDeleteByConditionsCommand extends BaseCommand{

  private String conditions;

  public PrpCmainOriginDeleteByConditionsCommand(String conditions) throws Exception{
    this.conditions = conditions;
  }

  /**
   * Returns null, as the delete has no result; a new facade serves this one call.
   */
  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainOriginFacade facade = new BLPrpCmainOriginFacade();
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

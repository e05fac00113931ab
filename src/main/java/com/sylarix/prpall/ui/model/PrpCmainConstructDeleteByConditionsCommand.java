/*
 * Command that deletes records matching a conditions string through BLPrpCmainConstructFacade; the
 * constructor only stores the string, and executeCommand forwards it to a fresh facade.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainConstructFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainConstructDeleteByConditionsCommand extends BaseCommand{

  private String conditions;

  public PrpCmainConstructDeleteByConditionsCommand(String conditions) throws Exception{
    this.conditions = conditions;
  }

  /**
   * Returns null because the delete yields no value for the caller.
   */
  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainConstructFacade facade = new BLPrpCmainConstructFacade();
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

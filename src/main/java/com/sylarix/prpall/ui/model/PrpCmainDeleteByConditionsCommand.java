/*
 * Command that deletes records matching a conditions string through BLPrpCmainFacade; the
 * constructor stores the string and executeCommand passes it to a new facade.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainDeleteByConditionsCommand extends BaseCommand{

  private String conditions;

  public PrpCmainDeleteByConditionsCommand(String conditions) throws Exception{
    this.conditions = conditions;
  }

  /**
   * Returns null since there is no result; facade exceptions propagate.
   */
  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainFacade facade = new BLPrpCmainFacade();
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

/*
 * Command that deletes the PrpCPreinsCeded records matching a condition string. The string is
 * stored at construction and passed unchanged to a new BLPrpCPreinsCededFacade when executeCommand
 * runs, and the command always returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCPreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCPreinsCededDeleteByConditionsCommand
    extends BaseCommand{
  private String stringConditions;//查询条件

  public PrpCPreinsCededDeleteByConditionsCommand(String conditions)
      throws Exception {
    stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpCPreinsCededFacade sbl = new BLPrpCPreinsCededFacade();
    sbl.deleteByConditions(stringConditions);
    return null;
  }


  public Object executeCommand() throws Exception {
    Object oReturn = null;
      oReturn = executeCommandStringImpl();

    return oReturn;
  }
}

/*
 * Command that deletes the PrpCaddress records matching a condition string. The string is kept
 * from construction and passed to a new BLPrpCaddressFacade when executeCommand runs, and the
 * command returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCaddressFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCaddressDeleteByConditionsCommand
    extends BaseCommand{
  private String stringConditions;//查询条件

  public PrpCaddressDeleteByConditionsCommand(String conditions)
      throws Exception {
    stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpCaddressFacade sbl = new BLPrpCaddressFacade();
    sbl.deleteByConditions(stringConditions);
    return null;
  }


  public Object executeCommand() throws Exception {
    Object oReturn = null;
      oReturn = executeCommandStringImpl();

    return oReturn;
  }
}

/*
 * Command that counts the PrpCaddress records matching a condition string. executeCommand passes
 * the stored string to a new BLPrpCaddressFacade.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCaddressFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCaddressGetCountCommand
    extends BaseCommand{
  private String stringConditions;//查询条件

  public PrpCaddressGetCountCommand(String conditions)
      throws Exception {
    stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpCaddressFacade bl = new BLPrpCaddressFacade();
    // The facade's int count is boxed here because executeCommand returns Object.
    return new Integer(bl.getCount(stringConditions));
  }


  public Object executeCommand() throws Exception {
    Object oReturn = null;
      oReturn = executeCommandStringImpl();

    return oReturn;
  }
}

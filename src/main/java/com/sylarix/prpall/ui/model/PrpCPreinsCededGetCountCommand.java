/*
 * Command that counts the PrpCPreinsCeded records matching a condition string. executeCommand
 * passes the stored string to a new BLPrpCPreinsCededFacade and returns the count.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCPreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCPreinsCededGetCountCommand
    extends BaseCommand{
  private String stringConditions;//查询条件

  public PrpCPreinsCededGetCountCommand(String conditions)
      throws Exception {
    stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpCPreinsCededFacade bl = new BLPrpCPreinsCededFacade();
    // getCount yields an int, which is boxed here because executeCommand must return an Object.
    return new Integer(bl.getCount(stringConditions));
  }


  public Object executeCommand() throws Exception {
    Object oReturn = null;
      oReturn = executeCommandStringImpl();

    return oReturn;
  }
}

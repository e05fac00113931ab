/*
 * Command that counts records matching a conditions string through BLPrpCmainLiabFacade when
 * executeCommand runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainLiabFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainLiabGetCountCommand extends BaseCommand{

  private String conditions;

  public PrpCmainLiabGetCountCommand(String conditions) throws Exception{
    this.conditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainLiabFacade facade = new BLPrpCmainLiabFacade();
    // Boxes the int count into an Integer so executeCommand can return it as Object; a count of 3
    // comes back as Integer 3.
    return new Integer(facade.getCount(conditions));
  }

  @Override
  public Object executeCommand() throws Exception{
    Object object = null;
      object = executeCommandStringImpl();

    return object;
  }
}

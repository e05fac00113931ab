/*
 * Command that counts records matching a conditions string by asking a new
 * BLPrpCmainConstructFacade when executeCommand runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainConstructFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainConstructGetCountCommand extends BaseCommand{

  private String conditions;

  public PrpCmainConstructGetCountCommand(String conditions) throws Exception{
    this.conditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainConstructFacade facade = new BLPrpCmainConstructFacade();
    // The int count is boxed into an Integer to fit the Object return; a count of zero comes back
    // as Integer 0, not null.
    return new Integer(facade.getCount(conditions));
  }

  @Override
  public Object executeCommand() throws Exception{
    Object object = null;
      object = executeCommandStringImpl();

    return object;
  }
}

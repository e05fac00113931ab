/*
 * Command that counts records matching a conditions string through BLPrpCmainFacade.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainGetCountCommand extends BaseCommand{

  private String conditions;

  public PrpCmainGetCountCommand(String conditions) throws Exception{
    this.conditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainFacade facade = new BLPrpCmainFacade();
    // The int count is boxed into an Integer for the Object return; a count of 5 is returned as
    // Integer 5, and 0 as Integer 0, never null.
    return new Integer(facade.getCount(conditions));
  }

  @Override
  public Object executeCommand() throws Exception{
    Object object = null;
      object = executeCommandStringImpl();

    return object;
  }
}

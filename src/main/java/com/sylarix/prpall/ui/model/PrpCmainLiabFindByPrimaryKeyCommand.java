/*
 * Command that fetches the record for one policy number through BLPrpCmainLiabFacade and returns
 * whatever the facade gives back.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainLiabFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainLiabFindByPrimaryKeyCommand extends BaseCommand{

  private String policyNo;

  public PrpCmainLiabFindByPrimaryKeyCommand(String policyNo) throws Exception{
    this.policyNo = policyNo;
  }

  /**
   * The lookup happens here, not in the constructor, so it reflects the data as of execution.
   */
  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainLiabFacade facade = new BLPrpCmainLiabFacade();
    return facade.findByPrimaryKey(policyNo);
  }

  @Override
  public Object executeCommand() throws Exception{
    Object object = null;
      object = executeCommandStringImpl();

    return object;
  }
}

/*
 * Command that inserts the PrpCmainDto given at construction through BLPrpCmainFacade once
 * executeCommand runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainFacade;
import com.sylarix.prpall.dto.domain.PrpCmainDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainInsertCommand extends BaseCommand{

  private PrpCmainDto prpCmainDto;

  public PrpCmainInsertCommand(PrpCmainDto prpCmainDto) throws Exception{
    this.prpCmainDto = prpCmainDto;
  }

  /**
   * Returns null because insert yields nothing; the stored reference is passed, so the DTO's state
   * at execution time is what goes in.
   */
  private Object executeCommandPrpCmainDtoImpl() throws Exception{
    final BLPrpCmainFacade facade = new BLPrpCmainFacade();
    facade.insert(prpCmainDto);
    return null;
  }

  @Override
  public Object executeCommand() throws Exception{
    Object object = null;
      object = executeCommandPrpCmainDtoImpl();

    return object;
  }
}

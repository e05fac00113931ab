/*
 * Command that updates one record through BLPrpCmainConstructFacade from a DTO held since
 * construction, handed to a new facade when executeCommand runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainConstructFacade;
import com.sylarix.prpall.dto.domain.PrpCmainConstructDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainConstructUpdateCommand extends BaseCommand{

  private PrpCmainConstructDto prpCmainConstructDto;

  public PrpCmainConstructUpdateCommand(PrpCmainConstructDto prpCmainConstructDto) throws Exception{
    this.prpCmainConstructDto = prpCmainConstructDto;
  }

  /**
   * Returns null because the update produces no value; edits to the DTO made after construction
   * but before execution are included, since only the reference is kept.
   */
  private Object executeCommandPrpCmainConstructDtoImpl() throws Exception{
    final BLPrpCmainConstructFacade facade = new BLPrpCmainConstructFacade();
    facade.update(prpCmainConstructDto);
    return null;
  }

  @Override
  public Object executeCommand() throws Exception{
    Object object = null;
      object = executeCommandPrpCmainConstructDtoImpl();

    return object;
  }
}

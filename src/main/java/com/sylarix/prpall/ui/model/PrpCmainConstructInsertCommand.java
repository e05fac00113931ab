/*
 * Command that inserts one record through BLPrpCmainConstructFacade: the constructor keeps the
 * DTO, and executeCommand passes that same object to a new facade.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainConstructFacade;
import com.sylarix.prpall.dto.domain.PrpCmainConstructDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainConstructInsertCommand extends BaseCommand{

  private PrpCmainConstructDto prpCmainConstructDto;

  public PrpCmainConstructInsertCommand(PrpCmainConstructDto prpCmainConstructDto) throws Exception{
    // Only the reference is stored, so changes made to the DTO before execution are what gets
    // inserted.
    this.prpCmainConstructDto = prpCmainConstructDto;
  }

  private Object executeCommandPrpCmainConstructDtoImpl() throws Exception{
    final BLPrpCmainConstructFacade facade = new BLPrpCmainConstructFacade();
    facade.insert(prpCmainConstructDto);
    return null;
  }

  @Override
  public Object executeCommand() throws Exception{
    Object object = null;
      object = executeCommandPrpCmainConstructDtoImpl();

    return object;
  }
}

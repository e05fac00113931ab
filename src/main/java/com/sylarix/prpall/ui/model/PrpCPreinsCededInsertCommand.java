/*
 * Command that inserts one PrpCPreinsCeded record. The constructor keeps the given DTO reference,
 * and executeCommand passes that same object to BLPrpCPreinsCededFacade.insert and returns null.
 * Any change made to the DTO between construction and execution is what gets inserted.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCPreinsCededFacade;
import com.sylarix.prpall.dto.domain.PrpCPreinsCededDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCPreinsCededInsertCommand
    extends BaseCommand{
  private PrpCPreinsCededDto prpCPreinsCededDtoPrpCPreinsCededDto;

  public PrpCPreinsCededInsertCommand(PrpCPreinsCededDto prpCPreinsCededDto)
      throws Exception {
    prpCPreinsCededDtoPrpCPreinsCededDto = prpCPreinsCededDto;
  }

  private Object executeCommandPrpCPreinsCededDtoImpl() throws Exception {
    BLPrpCPreinsCededFacade bl = new BLPrpCPreinsCededFacade();
    bl.insert(prpCPreinsCededDtoPrpCPreinsCededDto);
    return null;
  }


  public Object executeCommand() throws Exception {
    Object oReturn = null;
      oReturn = executeCommandPrpCPreinsCededDtoImpl();

    return oReturn;
  }
}

/*
 * Command that inserts the PrpCmainLiabDto given at construction through BLPrpCmainLiabFacade when
 * executeCommand runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainLiabFacade;
import com.sylarix.prpall.dto.domain.PrpCmainLiabDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainLiabInsertCommand extends BaseCommand{

  private PrpCmainLiabDto prpCmainLiabDto;

  public PrpCmainLiabInsertCommand(PrpCmainLiabDto prpCmainLiabDto) throws Exception{
    // Only the reference is kept, so edits to the DTO made before execution are what the facade
    // receives.
    this.prpCmainLiabDto = prpCmainLiabDto;
  }

  /**
   * Returns null, as insert has no result.
   */
  private Object executeCommandPrpCmainLiabDtoImpl() throws Exception{
    final BLPrpCmainLiabFacade facade = new BLPrpCmainLiabFacade();
    facade.insert(prpCmainLiabDto);
    return null;
  }

  @Override
  public Object executeCommand() throws Exception{
    Object object = null;
      object = executeCommandPrpCmainLiabDtoImpl();

    return object;
  }
}

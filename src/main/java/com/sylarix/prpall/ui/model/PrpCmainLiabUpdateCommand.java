/*
 * Command that updates a record from the PrpCmainLiabDto given at construction, through
 * BLPrpCmainLiabFacade, when executeCommand runs.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainLiabFacade;
import com.sylarix.prpall.dto.domain.PrpCmainLiabDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainLiabUpdateCommand extends BaseCommand{

  private PrpCmainLiabDto prpCmainLiabDto;

  public PrpCmainLiabUpdateCommand(PrpCmainLiabDto prpCmainLiabDto) throws Exception{
    this.prpCmainLiabDto = prpCmainLiabDto;
  }

  /**
   * Returns null since update has no result; the DTO passed is the same object stored at
   * construction, not a copy.
   */
  private Object executeCommandPrpCmainLiabDtoImpl() throws Exception{
    final BLPrpCmainLiabFacade facade = new BLPrpCmainLiabFacade();
    facade.update(prpCmainLiabDto);
    return null;
  }

  @Override
  public Object executeCommand() throws Exception{
    Object object = null;
      object = executeCommandPrpCmainLiabDtoImpl();

    return object;
  }
}

/*
 * Command that queries records matching a conditions string through BLPrpCmainLiabFacade, either
 * all at once or one page at a time. Each constructor sets a type tag naming its private method.
 * executeCommand dispatches on that tag and returns the facade's result unchanged.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainLiabFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainLiabFindByConditionsCommand extends BaseCommand{

  private String type;

  private String conditions;

  /**
   * pageNo and rowsPerPage are assigned only by the three-argument constructor; otherwise they
   * stay 0, and the unpaged path never reads them.
   */
  private int pageNo;

  private int rowsPerPage;

  public PrpCmainLiabFindByConditionsCommand(String conditions) throws Exception{
    type = "executeCommandStringImpl";
    this.conditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainLiabFacade facade = new BLPrpCmainLiabFacade();
    return facade.findByConditions(conditions);
  }

  public PrpCmainLiabFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception{
    type = "executeCommandStringintintImpl";
    this.conditions = conditions;
    this.pageNo = pageNo;
    this.rowsPerPage = rowsPerPage;
  }

  private Object executeCommandStringintintImpl() throws Exception{
    final BLPrpCmainLiabFacade facade = new BLPrpCmainLiabFacade();
    return facade.findByConditions(conditions , pageNo , rowsPerPage);
  }

  @Override
  public Object executeCommand() throws Exception{
    Object object = null;
    if (type.equals("executeCommandStringImpl")){
      object = executeCommandStringImpl();
    } else if (type.equals("executeCommandStringintintImpl")){
      object = executeCommandStringintintImpl();
    } else {
      // The exception message is the tag value itself.
      throw new UnsupportedOperationException(type);
    }

    return object;
  }
}

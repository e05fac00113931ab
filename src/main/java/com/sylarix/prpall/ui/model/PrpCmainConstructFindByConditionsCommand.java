/*
 * Command that runs a conditions query through BLPrpCmainConstructFacade, either unpaged or paged.
 * The constructor used fixes which query runs by recording a type tag. executeCommand compares
 * that tag to pick the matching private method, which builds a new facade and returns its result
 * unchanged.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainConstructFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainConstructFindByConditionsCommand extends BaseCommand{

  /**
   * Tag naming the private method to run, assigned only by the constructors.
   */
  private String type;

  private String conditions;

  /**
   * pageNo and rowsPerPage stay 0 when the one-argument constructor is used; only the paged method
   * reads them.
   */
  private int pageNo;

  private int rowsPerPage;

  public PrpCmainConstructFindByConditionsCommand(String conditions) throws Exception{
    type = "executeCommandStringImpl";
    this.conditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainConstructFacade facade = new BLPrpCmainConstructFacade();
    return facade.findByConditions(conditions);
  }

  public PrpCmainConstructFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception{
    type = "executeCommandStringintintImpl";
    this.conditions = conditions;
    this.pageNo = pageNo;
    this.rowsPerPage = rowsPerPage;
  }

  private Object executeCommandStringintintImpl() throws Exception{
    final BLPrpCmainConstructFacade facade = new BLPrpCmainConstructFacade();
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
      throw new UnsupportedOperationException(type);
    }

    return object;
  }
}

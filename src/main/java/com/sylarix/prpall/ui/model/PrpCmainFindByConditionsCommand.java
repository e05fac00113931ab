/*
 * Command that runs a conditions query through BLPrpCmainFacade, either whole or paged. The
 * constructor used decides which by setting a type tag. executeCommand matches that tag to the
 * private method to call and returns that method's facade result unchanged.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCmainFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCmainFindByConditionsCommand extends BaseCommand{

  /**
   * Only the two constructors assign this tag, each with one of the two names tested in
   * executeCommand.
   */
  private String type;

  private String conditions;

  private int pageNo;

  private int rowsPerPage;

  public PrpCmainFindByConditionsCommand(String conditions) throws Exception{
    type = "executeCommandStringImpl";
    this.conditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception{
    final BLPrpCmainFacade facade = new BLPrpCmainFacade();
    return facade.findByConditions(conditions);
  }

  public PrpCmainFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception{
    type = "executeCommandStringintintImpl";
    this.conditions = conditions;
    this.pageNo = pageNo;
    this.rowsPerPage = rowsPerPage;
  }

  /**
   * Example: new PrpCmainFindByConditionsCommand(c, 2, 20) sets the paged tag, so this passes c,
   * pageNo 2 and rowsPerPage 20 to the facade.
   */
  private Object executeCommandStringintintImpl() throws Exception{
    final BLPrpCmainFacade facade = new BLPrpCmainFacade();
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

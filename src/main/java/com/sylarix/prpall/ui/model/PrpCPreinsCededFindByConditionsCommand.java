/*
 * Command that looks up PrpCPreinsCeded records by a condition string, either all at once or one
 * page at a time. Each constructor records a tag in type, and executeCommand compares that tag to
 * pick the private method to call. Both methods return whatever
 * BLPrpCPreinsCededFacade.findByConditions returns.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCPreinsCededFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCPreinsCededFindByConditionsCommand
    extends BaseCommand{
  private String stringConditions;//查询条件
  /**
   * Holds the name of the private method to run, and it must equal one of the strings tested in
   * executeCommand.
   */
  private String type;

  private int intRowsPerPage;
  private int intPageNo;

  public PrpCPreinsCededFindByConditionsCommand(String conditions)
      throws Exception {
    type = "executeCommandStringImpl";
    stringConditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpCPreinsCededFacade bl = new BLPrpCPreinsCededFacade();
    return bl.findByConditions(stringConditions);
  }

  /**
   * pageNo and rowsPerPage reach the facade unchanged. The one-argument constructor leaves both at
   * 0, but only this paged path reads them.
   */
  public PrpCPreinsCededFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage)
      throws Exception {
    type = "executeCommandStringintintImpl";
    stringConditions = conditions;
    intPageNo = pageNo;
    intRowsPerPage = rowsPerPage;
  }

  private Object executeCommandStringintintImpl() throws Exception {
    BLPrpCPreinsCededFacade bl = new BLPrpCPreinsCededFacade();
    return bl.findByConditions(stringConditions,intPageNo,intRowsPerPage);
  }

  public Object executeCommand() throws Exception {
    Object oReturn = null;
    // The tag comparison is case sensitive and uses the exact strings set by the constructors.
    if (type.equals("executeCommandStringImpl")) {
      oReturn = executeCommandStringImpl();
    } else if (type.equals("executeCommandStringintintImpl")) {
      oReturn = executeCommandStringintintImpl();
    } else {
      throw new UnsupportedOperationException(type);
    }
    return oReturn;
  }
}

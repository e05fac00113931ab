/*
 * Command that deletes one PrpCaddress row by its two-part key, a policy number plus an address
 * number. Both values are captured at construction and handed together to
 * BLPrpCaddressFacade.delete, and executeCommand returns null.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCaddressFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpCaddressDeleteCommand
    extends BaseCommand{
  private String stringPolicyNo;//PrpCaddress表的主键
  private long longAddressNo;

  public PrpCaddressDeleteCommand(String policyNo,long addressNo)
      throws Exception {
    stringPolicyNo = policyNo;
    longAddressNo = addressNo;
  }

  private Object executeCommandStringlongImpl() throws Exception {
    BLPrpCaddressFacade sbl = new BLPrpCaddressFacade();
    sbl.delete(stringPolicyNo,longAddressNo);
    return null;
  }


  public Object executeCommand() throws Exception {
    Object oReturn = null;
      oReturn = executeCommandStringlongImpl();

    return oReturn;
  }
}

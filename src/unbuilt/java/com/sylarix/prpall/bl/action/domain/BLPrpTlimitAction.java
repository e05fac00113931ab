/*
 * Concrete subclass of BLPrpTlimitActionBase that takes all its database methods unchanged. It
 * adds just a constructor calling super() and a convertDto hook taking a DBManager, a PrpTlimitDto
 * and a mode string.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTlimitDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * <p>ClassName: BLPrpTlimitAction </p>
 * <p>Description: 定义类的业务逻辑处理类 </p>
 */

public class BLPrpTlimitAction extends BLPrpTlimitActionBase {
  private static Log logger = LogFactory.getLog(BLPrpTlimitAction.class);

  public BLPrpTlimitAction() {
    super();
  }

  public void convertDto(DBManager dbManager, PrpTlimitDto prpTlimitDto,
                         String mode) throws Exception {
  }
}

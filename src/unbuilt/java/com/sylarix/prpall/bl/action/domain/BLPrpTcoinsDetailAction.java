/*
 * Concrete subclass of BLPrpTcoinsDetailActionBase that inherits all its database methods
 * unchanged and declares a Commons Logging logger. It adds only a constructor calling super() and
 * a convertDto hook taking a DBManager, a dto and a mode.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTcoinsDetailDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * <p>ClassName: BLPrpTcoinsDetailAction </p>
 * <p>Description: 定义类的业务逻辑处理类 </p>
 */

public class BLPrpTcoinsDetailAction extends BLPrpTcoinsDetailActionBase {
  private static Log logger = LogFactory.getLog(BLPrpTcoinsDetailAction.class);

  public BLPrpTcoinsDetailAction() {
    super();
  }

  public void convertDto(DBManager dbManager,
          PrpTcoinsDetailDto prpTcoinsDetailDto, String mode) throws
          Exception {
  }

}

/*
 * Concrete subclass of BLPrpdcustomerrisklevelsubActionBase that inherits every insert, delete,
 * update, find and count method unchanged. It adds only a constructor that calls super() and a
 * convertDto hook taking a DBManager, a dto and a mode string.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpdcustomerrisklevelsubDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 * <p>ClassName: BLPrpdcustomerrisklevelsubAction </p>
 * <p>Description: 定义类的业务逻辑处理类 </p>
 */

public class BLPrpdcustomerrisklevelsubAction extends BLPrpdcustomerrisklevelsubActionBase {

  private static Logger logger = Logger.getLogger(
      BLPrpdcustomerrisklevelsubAction.class);

  public BLPrpdcustomerrisklevelsubAction(){
    super();
  }

  public void convertDto(DBManager dbManager,
                         PrpdcustomerrisklevelsubDto prpdcustomerrisklevelsubDto,
                         String mode) throws Exception {
  }
}

package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTreinsCededDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * <p>ClassName: BLPrpTreinsCededAction </p>
 * <p>Description: 定义类的业务逻辑处理类 </p>
 */

public class BLPrpTreinsCededAction extends BLPrpTreinsCededActionBase {
  /**
   * Logger is declared here but nothing in this class writes to it.
   */
  private static Log logger = LogFactory.getLog(BLPrpTreinsCededAction.class);

  /**
   * No setup of its own; construction is left entirely to the base class.
   */
  public BLPrpTreinsCededAction() {
    super();
  }

  /**
   * @param dbManager DBManager
   * @param prpTreinsCededDto PrpTreinsCededDto
   * @param mode String
   * @throws Exception
   */
  public void convertDto(DBManager dbManager,
                         PrpTreinsCededDto prpTreinsCededDto, String mode) throws Exception {
  }

}

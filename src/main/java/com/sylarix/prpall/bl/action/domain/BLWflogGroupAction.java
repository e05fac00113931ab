package com.sylarix.prpall.bl.action.domain;

import com.sylarix.sysframework.log.Logger;

/*
 * <p>ClassName: BLWflogGroupAction </p>
 * <p>Description: 定义类的业务逻辑处理类 </p>
 */

public class BLWflogGroupAction extends BLWflogGroupActionBase {
  /**
   * Logger is declared here but nothing in this class writes to it; every operation comes from the
   * base class.
   */
  private static Logger logger = Logger.getLogger(BLWflogGroupAction.class);


}

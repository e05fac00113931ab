/*
 * Created per facade call; overrides none of the database operations inherited from
 * BLTerroristActionBase.
 */
package com.sylarix.fxq.bl.action;

import com.sylarix.sysframework.log.Logger;

public class BLTerroristAction extends BLTerroristActionBase {
  /**
   * 日志记录器
   */
  private static Logger logger = Logger.getLogger(BLTerroristAction.class);
  /**
   * 构造函数
   */
  public BLTerroristAction() {
	  super();
  }

}

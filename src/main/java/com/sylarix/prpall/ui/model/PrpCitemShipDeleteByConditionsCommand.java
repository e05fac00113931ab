package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemShipFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 应用命令.
 *
 */
public class PrpCitemShipDeleteByConditionsCommand extends BaseCommand{

  /**
   * 条件
   */
  private String conditions;


  //---------------构造函数---------------
  /**
   * 构造函数
   * @param conditions 参数
   * @throws Exception 执行异常
   */
  public PrpCitemShipDeleteByConditionsCommand(String conditions)throws Exception{
    // The conditions string is stored as given and passed unchanged to the facade; no checking
    // happens here.
    this.conditions = conditions;
  }

  //----------------业务逻辑---------------
  /**
   * 处理
   * @return 结果
   * @throws java.lang.Exception 异常
   */
  private Object executeCommandStringImpl()throws Exception{
    // A new facade is created on every run, so the command keeps no state between calls.
    BLPrpCitemShipFacade facade = new BLPrpCitemShipFacade();
    facade.deleteByConditions(conditions);
    return null;
    //这里不需要返回数据
  }

  //-----------------其它-------------------

  /**
   * 具体命令实现
   * @return Object
   * @throws java.lang.Exception 异常
   */
  public Object executeCommand() throws Exception{
    // Always returns null; callers get no count of the deleted rows.
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}

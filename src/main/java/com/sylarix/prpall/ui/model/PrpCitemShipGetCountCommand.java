package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemShipFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 应用命令.
 *
 */
public class PrpCitemShipGetCountCommand extends BaseCommand{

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
  public PrpCitemShipGetCountCommand(String conditions)throws Exception{
    // The conditions string is stored as given; the same string controls which rows are counted.
    this.conditions = conditions;
  }

  //----------------业务逻辑---------------
  /**
   * 处理
   * @return 结果
   * @throws java.lang.Exception 异常
   */
  private Object executeCommandStringImpl()throws Exception{
    BLPrpCitemShipFacade facade = new BLPrpCitemShipFacade();
    // The int count is boxed into an Integer because executeCommand returns Object.
    return new Integer(facade.getCount(conditions));
  }

  //-----------------其它-------------------

  /**
   * 具体命令实现
   * @return Object
   * @throws java.lang.Exception 异常
   */
  public Object executeCommand() throws Exception{
    // The caller receives an Integer and must cast it back.
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}

package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemShipFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 应用命令.
 *
 */
public class PrpCitemShipDeleteCommand extends BaseCommand{

  /**
   * 条件
   */
  private long itemNo;
  /**
   * 条件
   */
  private String policyNo;


  //---------------构造函数---------------
  /**
   * 构造函数
   * @param policyNo 参数
   * @param itemNo 参数
   * @throws Exception 执行异常
   */
  public PrpCitemShipDeleteCommand(String policyNo,long itemNo)throws Exception{
    // Both key parts are stored as given; together they select the single row to delete.
    this.policyNo = policyNo;
    this.itemNo = itemNo;
  }

  //----------------业务逻辑---------------
  /**
   * 处理
   * @return 结果
   * @throws java.lang.Exception 异常
   */
  private Object executeCommandStringlongImpl()throws Exception{
    BLPrpCitemShipFacade facade = new BLPrpCitemShipFacade();
    // Argument order must match the facade signature: policyNo first, then itemNo.
    facade.delete(policyNo,itemNo);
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
    // Always returns null because delete yields no data to pass back.
    Object object = null;
    object = executeCommandStringlongImpl();
    return object;
  }
}

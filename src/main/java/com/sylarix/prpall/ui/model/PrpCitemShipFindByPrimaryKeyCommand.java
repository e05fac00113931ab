package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemShipFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 应用命令.
 *
 */
public class PrpCitemShipFindByPrimaryKeyCommand extends BaseCommand{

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
  public PrpCitemShipFindByPrimaryKeyCommand(String policyNo,long itemNo)throws Exception{
    // Both key parts are stored as given and passed in this order to findByPrimaryKey.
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
    // The facade result is returned unchanged, including whatever it gives when no row matches.
    return facade.findByPrimaryKey(policyNo,itemNo);
  }

  //-----------------其它-------------------

  /**
   * 具体命令实现
   * @return Object
   * @throws java.lang.Exception 异常
   */
  public Object executeCommand() throws Exception{
    // Returns the lookup result without any conversion.
    Object object = null;
    object = executeCommandStringlongImpl();
    return object;
  }
}

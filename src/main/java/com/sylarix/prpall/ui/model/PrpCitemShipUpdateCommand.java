package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemShipFacade;
import com.sylarix.prpall.dto.domain.PrpCitemShipDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 应用命令.
 *
 */
public class PrpCitemShipUpdateCommand extends BaseCommand{

  /**
   * 数据
   */
  private PrpCitemShipDto prpCitemShipDto;


  //---------------构造函数---------------
  /**
   * 构造函数
   * @param prpCitemShipDto 参数
   * @throws Exception 执行异常
   */
  public PrpCitemShipUpdateCommand(PrpCitemShipDto prpCitemShipDto)throws Exception{
    // The DTO is held by reference until executeCommand runs, so later changes to it are what gets
    // written.
    this.prpCitemShipDto = prpCitemShipDto;
  }

  //----------------业务逻辑---------------
  /**
   * 处理
   * @return 结果
   * @throws java.lang.Exception 异常
   */
  private Object executeCommandPrpCitemShipDtoImpl()throws Exception{
    BLPrpCitemShipFacade facade = new BLPrpCitemShipFacade();
    // Any failure in the update is thrown out of executeCommand unchanged.
    facade.update(prpCitemShipDto);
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
    // Always returns null because the update result is not passed back to the caller.
    Object object = null;
    object = executeCommandPrpCitemShipDtoImpl();
    return object;
  }
}

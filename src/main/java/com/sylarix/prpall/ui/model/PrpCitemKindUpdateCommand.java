package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLPrpCitemKindFacade;
import com.sylarix.prpall.dto.domain.PrpCitemKindDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 应用命令.
 *
 */
public class PrpCitemKindUpdateCommand extends BaseCommand{

  /**
   * 数据
   */
  private PrpCitemKindDto prpCitemKindDto;


  //---------------构造函数---------------
  /**
   * 构造函数
   * @param prpCitemKindDto 参数
   * @throws Exception 执行异常
   */
  public PrpCitemKindUpdateCommand(PrpCitemKindDto prpCitemKindDto)throws Exception{
    // The DTO is held by reference and only read when executeCommand runs, so changes made to it
    // before then are what gets updated.
    this.prpCitemKindDto = prpCitemKindDto;
  }

  //----------------业务逻辑---------------
  /**
   * 处理
   * @return 结果
   * @throws java.lang.Exception 异常
   */
  private Object executeCommandPrpCitemKindDtoImpl()throws Exception{
    // A new facade is created on every run; nothing is kept between calls.
    BLPrpCitemKindFacade facade = new BLPrpCitemKindFacade();
    facade.update(prpCitemKindDto);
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
    object = executeCommandPrpCitemKindDtoImpl();
    return object;
  }
}

package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPreinsCededDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: BLPrpPreinsCededAction</p>
 * 再保审核单：分出信息BL操作类，由BLPrpPreinsCededAction继承BLPrpPreinsCededActionBase
 */

public class BLPrpPreinsCededAction extends BLPrpPreinsCededActionBase{
	/**
	 * All data access is inherited from BLPrpPreinsCededActionBase.
	 */
	private static Logger logger = Logger.getLogger(BLPrpPreinsCededAction.class);

	/**DTO 类型转换（空实现）
	 * @param dbManager
	 * @param prpPreinsCededDto
	 * @param mode
	 * @return void
	 * @throws java.lang.Exception
	 */
    public void convertDto(DBManager dbManager,PrpPreinsCededDto
			prpPreinsCededDto, String mode) throws Exception {
	}


}

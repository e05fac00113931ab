package com.sylarix.prpallzy.bl.action.domain;

import com.sylarix.prpallzy.dto.domain.CorrectRequest_TempDto;
import com.sylarix.prpallzy.resource.dtofactory.domain.DBCorrectRequest_Temp;
import com.sylarix.sysframework.reference.DBManager;

/**
 * [数据对象功能] 农险-更正请求: CRUD of CorrectRequest_Temp on the caller's DBManager, so transaction
 * control stays with the caller.
 */
public class BLCorrectRequest_TempActionBase {

	/**
	 * Runs on the caller's open DBManager and neither commits nor closes it, so the update commits
	 * or rolls back with the caller's transaction.
	 */
	public void update(DBManager dbManager, CorrectRequest_TempDto correctRequest_TempDto) throws Exception {
		new DBCorrectRequest_Temp(dbManager).update(correctRequest_TempDto);
	}
}

/*
 * Preimport base-record action that inherits all CRUD and query methods and adds convertDto, an
 * empty hook, so calling it leaves the DTO and the database untouched.
 */
package com.sylarix.dataimport.bl.action.domain;

import com.sylarix.dataimport.dto.domain.PreimportBaseInforDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPreimportBaseInforAction extends BLPreimportBaseInforActionBase {
	private static Logger logger = Logger
			.getLogger(BLPreimportBaseInforAction.class);

	public BLPreimportBaseInforAction() {

	}

	/**处理特殊类型字段*/
	public void convertDto(DBManager oDBM, PreimportBaseInforDto aDto,
			String fillType) throws Exception {

	}

}

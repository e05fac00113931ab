/*
 * Log-file action class that adds only an empty convertDto hook to the inherited CRUD and query
 * methods, so calling convertDto changes nothing.
 */
package com.sylarix.dataimport.bl.action.domain;

import com.sylarix.dataimport.dto.domain.LogFileInforDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLLogFileInforAction extends BLLogFileInforActionBase {
	private static Logger logger = Logger
			.getLogger(BLLogFileInforAction.class);

	public BLLogFileInforAction() {

	}

	/**处理特殊类型字段*/
	public void convertDto(DBManager oDBM, LogFileInforDto aDto, String fillType)
			throws Exception {

	}

}

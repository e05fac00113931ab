/*
 * Upload-file action class that takes all its operations from the base class and adds convertDto,
 * an empty hook that changes neither the DTO nor the database.
 */
package com.sylarix.dataimport.bl.action.domain;

import com.sylarix.dataimport.dto.domain.UploadFileInforDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUploadFileInforAction extends BLUploadFileInforActionBase {
	private static Logger logger = Logger
			.getLogger(BLUploadFileInforAction.class);

	public BLUploadFileInforAction() {

	}

	/**处理特殊类型字段*/
	public void convertDto(DBManager oDBM, UploadFileInforDto aDto,
			String fillType) throws Exception {

	}

}

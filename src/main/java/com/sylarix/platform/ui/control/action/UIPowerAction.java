package com.sylarix.platform.ui.control.action;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.dto.domain.PrpDuserDto;

/**
 * <p>Description: 数据权限: the data-permission condition of the signed-in user for a task, asked of the
 * permission server (PowerBean) and appended by the callers to their own query condition.</p>
 */
public class UIPowerAction {

	/**
	 * @param user the signed-in user (session attribute "user")
	 * @param taskCode the permission task code
	 * @param tableName the table the condition is for ("" for none)
	 * @param comCodeField the column that holds the company code
	 * @return the condition, beginning with " and "
	 */
	public static String addPower(PrpDuserDto user, String taskCode, String tableName, String comCodeField)
			throws Exception {
		// Only the user's code is passed on, so user must not be null. The last two arguments are
		// always empty.
		return PowerBean.addPower(user.getUserCode(), taskCode, tableName, comCodeField, "", "");
	}
}

package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Database operations of table UtiPrintPage: those of DBUtiPrintPageBase and the delete of
 * all the pages of a business and print type.
 */
public class DBUtiPrintPage extends DBUtiPrintPageBase {
	public DBUtiPrintPage(DBManager dbManager) {
		super(dbManager);
	}

	/**
	 * Deletes the pages of the business and print type, whatever their serial number.
	 */
	public void delete(String businessType, String businessNo, String printType) throws Exception {
		// There is no SerialNo condition, so every page row matching all three values is removed
		// at once. A single page cannot be deleted through this method.
		dbManager.prepareStatement("Delete From UtiPrintPage Where BusinessType = ? And BusinessNo = ? And PrintType = ?");
		dbManager.setString(1, businessType);
		dbManager.setString(2, businessNo);
		dbManager.setString(3, printType);
		// Nothing is committed here; the delete belongs to whatever transaction the caller's
		// DBManager is running.
		dbManager.executePreparedUpdate();
	}
}

package com.sylarix.prpallzy.resource.dtofactory.domain;

import com.sylarix.prpallzy.dto.domain.CorrectRequest_TempDto;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Table CorrectRequest_Temp (correction requests to resend to the agricultural platform) over the
 * caller's DBManager; the key is BusinessNo and BusinessType.
 */
public class DBCorrectRequest_TempBase {
	protected DBManager dbManager;

	public DBCorrectRequest_TempBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Writes the processing flag of the dto into the row of its key; the batch of the request stays.
	 */
	public void update(CorrectRequest_TempDto correctRequest_TempDto) throws Exception {
		// Only Flag is written. The count of changed rows is not read, so a key that matches no
		// row changes nothing and raises no error.
		dbManager.prepareStatement("UPDATE CorrectRequest_Temp SET Flag = ?"
			+ " WHERE BusinessNo = ? AND BusinessType = ?");
		// The bind order follows the placeholders: Flag first, then BusinessNo and BusinessType as
		// the key.
		dbManager.setString(1, correctRequest_TempDto.getFlag());
		dbManager.setString(2, correctRequest_TempDto.getBusinessNo());
		dbManager.setString(3, correctRequest_TempDto.getBusinessType());
		dbManager.executePreparedUpdate();
	}
}

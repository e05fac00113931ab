package com.sylarix.visa.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.visa.dto.domain.VsCodeDto;

import java.sql.ResultSet;

/**
 * 单证类型 VsCode over the caller's DBManager (visaDataSource); the key is VisaCode.
 */
public class DBVsCode {
	/**
	 * All statements go through the caller's DBManager. This class neither opens nor commits it.
	 */
	protected DBManager dbManager;

	public DBVsCode(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/** The row of the key, null when there is none. */
	public VsCodeDto findByPrimaryKey(String visaCode) throws Exception {
		dbManager.prepareStatement("SELECT VisaCode, VisaName FROM VsCode WHERE VisaCode = ?");
		dbManager.setString(1, visaCode);
		ResultSet resultSet = dbManager.executePreparedQuery();
		try {
			// No row gives null. Only the first row is read.
			if (!resultSet.next()) {
				return null;
			}
			VsCodeDto vsCodeDto = new VsCodeDto();
			vsCodeDto.setVisaCode(dbManager.getString(resultSet, 1));
			vsCodeDto.setVisaName(dbManager.getString(resultSet, 2));
			return vsCodeDto;
		} finally {
			// Closes the result set on both the null and the mapped path.
			resultSet.close();
		}
	}
}

package com.sylarix.prpallzy.util;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * Codes of the company for the agricultural insurance platform: the new (regulator) company code of
 * PrpDcompany.NewComCode, and the administrative district of a business zone, PrpDcode.NewCodeCode of
 * code type BusinessZone.
 */
public class BLComCodeConvert {

	/** The new company code of comCode, null where the company is not found. */
	public String getNewComCode(String comCode) throws Exception {
		return lookUp("SELECT NewComCode FROM PrpDcompany WHERE ComCode = ?", comCode);
	}

	/** The district code of the business zone zoneCode, null where the zone is not found. */
	public String getDistrict(String zoneCode) throws Exception {
		return lookUp("SELECT NewCodeCode FROM PrpDcode WHERE CodeType = 'BusinessZone' AND CodeCode = ?", zoneCode);
	}

	/**
	 * Opens its own connection on the sysconst.DBJNDI source for every call, so the lookup takes
	 * no part in a caller's transaction.
	 */
	private String lookUp(String sql, String code) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			dbManager.prepareStatement(sql);
			dbManager.setString(1, code);
			ResultSet resultSet = dbManager.executePreparedQuery();
			try {
				// Takes the first row where several match and gives null where none match. A
				// matching row whose column is NULL also gives null, so callers cannot tell the
				// two cases apart.
				return resultSet.next() ? resultSet.getString(1) : null;
			} finally {
				resultSet.close();
			}
		} finally {
			dbManager.close();
		}
	}
}

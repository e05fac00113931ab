/*
 * Reads and rewrites rows of VsMark through a DBManager that the caller supplies; nothing here
 * opens, commits or closes it. A lookup by the full key (VisaSerialNo plus VisaCode) or a scan by
 * a where part turns each row into a VsMarkDto through the same eleven column positions. The
 * update method writes a whole dto back over the row with its key, so a state change is read,
 * edited and then written.
 */
package com.sylarix.visa.resource.dtofactory.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.visa.dto.domain.VsMarkDto;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 单证流水 VsMark over the caller's DBManager (visaDataSource); the key is VisaSerialNo and VisaCode.
 */
public class DBVsMark {
	/**
	 * The caller's manager, kept as given; its connection decides which database and transaction
	 * every statement here uses.
	 */
	protected DBManager dbManager;

	public DBVsMark(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/** Writes the dto into the row of its key. */
	public void update(VsMarkDto vsMarkDto) throws Exception {
		// Every non-key column is set from the dto, so fields left at their defaults ("" or 0)
		// overwrite stored values. The key columns appear only in WHERE, so a row's key cannot
		// change here. A key that matches no row changes nothing, and that is not reported.
		dbManager.prepareStatement("UPDATE VsMark SET BusinessNo = ?, VisaAmount = ?, "
			+ "UserCode = ?, UserName = ?, VisaStatus = ?, BeforeStatus = ?, "
			+ "VerifiedCancelFlag = ?, UseDate = ?, "
			+ "Remark = ? WHERE VisaSerialNo = ? AND VisaCode = ?");
		// Parameters follow the placeholders: 1 to 9 fill the SET list, 10 is VisaSerialNo and 11
		// is VisaCode. This follows the WHERE order, not the dto's field order.
		dbManager.setString(1, vsMarkDto.getBusinessNo());
		dbManager.setDouble(2, vsMarkDto.getVisaAmount());
		dbManager.setString(3, vsMarkDto.getUserCode());
		dbManager.setString(4, vsMarkDto.getUserName());
		dbManager.setString(5, vsMarkDto.getVisaStatus());
		dbManager.setString(6, vsMarkDto.getBeforeStatus());
		dbManager.setString(7, vsMarkDto.getVerifiedCancelFlag());
		dbManager.setDateTime(8, vsMarkDto.getUseDate());
		dbManager.setString(9, vsMarkDto.getRemark());
		dbManager.setString(10, vsMarkDto.getVisaSerialNo());
		dbManager.setString(11, vsMarkDto.getVisaCode());
		dbManager.executePreparedUpdate();
	}

	/** The row of the key, null when there is none. */
	public VsMarkDto findByPrimaryKey(String visaSerialNo, String visaCode) throws Exception {
		dbManager.prepareStatement("SELECT VisaCode, VisaSerialNo, BusinessNo, VisaAmount, "
			+ "UserCode, UserName, VisaStatus, BeforeStatus, VerifiedCancelFlag, UseDate, "
			+ "Remark FROM VsMark WHERE VisaSerialNo = ? AND VisaCode = ?");
		dbManager.setString(1, visaSerialNo);
		dbManager.setString(2, visaCode);
		ResultSet resultSet = dbManager.executePreparedQuery();
		try {
			// The condition covers the whole key, so only the first row is read.
			if (!resultSet.next()) {
				return null;
			}
			VsMarkDto vsMarkDto = new VsMarkDto();
			vsMarkDto.setVisaCode(dbManager.getString(resultSet, 1));
			vsMarkDto.setVisaSerialNo(dbManager.getString(resultSet, 2));
			vsMarkDto.setBusinessNo(dbManager.getString(resultSet, 3));
			vsMarkDto.setVisaAmount(dbManager.getDouble(resultSet, 4));
			vsMarkDto.setUserCode(dbManager.getString(resultSet, 5));
			vsMarkDto.setUserName(dbManager.getString(resultSet, 6));
			vsMarkDto.setVisaStatus(dbManager.getString(resultSet, 7));
			vsMarkDto.setBeforeStatus(dbManager.getString(resultSet, 8));
			vsMarkDto.setVerifiedCancelFlag(dbManager.getString(resultSet, 9));
			// Column 10 goes through the manager's DateTime conversion with the YEAR_TO_SECOND
			// constant, the same one findByConditions uses.
			vsMarkDto.setUseDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_SECOND, 10));
			vsMarkDto.setRemark(dbManager.getString(resultSet, 11));
			return vsMarkDto;
		} finally {
			// Closed in finally, so the result set is released after normal mapping and also when
			// a getter throws.
			resultSet.close();
		}
	}

	/** The rows that match the conditions (a where part). */
	public Collection findByConditions(String conditions) throws Exception {
		// The conditions are appended after WHERE as they stand, so they must be a boolean
		// expression such as "VisaStatus = '03'". An empty string leaves a bare WHERE, which is
		// invalid SQL.
		ResultSet resultSet = dbManager.executeQuery("SELECT VisaCode, VisaSerialNo, "
			+ "BusinessNo, VisaAmount, UserCode, UserName, VisaStatus, BeforeStatus, "
			+ "VerifiedCancelFlag, UseDate, Remark FROM VsMark WHERE " + conditions);
		// Returned empty, never null, when nothing matches. Rows come in the database's order,
		// since there is no ORDER BY.
		Collection collection = new ArrayList();
		try {
			while (resultSet.next()) {
				VsMarkDto vsMarkDto = new VsMarkDto();
				// These positions repeat the mapping in findByPrimaryKey, so a change to either
				// SELECT list must be made in both methods.
				vsMarkDto.setVisaCode(dbManager.getString(resultSet, 1));
				vsMarkDto.setVisaSerialNo(dbManager.getString(resultSet, 2));
				vsMarkDto.setBusinessNo(dbManager.getString(resultSet, 3));
				vsMarkDto.setVisaAmount(dbManager.getDouble(resultSet, 4));
				vsMarkDto.setUserCode(dbManager.getString(resultSet, 5));
				vsMarkDto.setUserName(dbManager.getString(resultSet, 6));
				vsMarkDto.setVisaStatus(dbManager.getString(resultSet, 7));
				vsMarkDto.setBeforeStatus(dbManager.getString(resultSet, 8));
				vsMarkDto.setVerifiedCancelFlag(dbManager.getString(resultSet, 9));
				vsMarkDto.setUseDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_SECOND, 10));
				vsMarkDto.setRemark(dbManager.getString(resultSet, 11));
				collection.add(vsMarkDto);
			}
		} finally {
			resultSet.close();
		}
		return collection;
	}
}

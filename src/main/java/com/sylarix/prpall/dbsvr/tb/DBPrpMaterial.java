package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.sysframework.dto.PrpMaterialDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Collections;

/**
 * Table class of PrpMaterial (attached materials of a business number) for the material servlet:
 * stores one material, gives the highest serial number of a business number and deletes a material.
 * Insert and the highest number go through DBPrpMaterialNew, which holds the SQL of the table.
 */
public class DBPrpMaterial extends PrpMaterialDto {
	private static final long serialVersionUID = 1L;

	/**
	 * Takes over the values of the given material.
	 */
	public void setSchema(PrpMaterialDto iSchema) {
		// Copies each field one by one, so a field added to PrpMaterialDto is not carried over
		// until it is added here.
		setBusinessNo(iSchema.getBusinessNo());
		setSerialNo(iSchema.getSerialNo());
		setPolicyNo(iSchema.getPolicyNo());
		setTypeCode(iSchema.getTypeCode());
		setPicName(iSchema.getPicName());
		setSysFileName(iSchema.getSysFileName());
		setFileName(iSchema.getFileName());
		setFilePath(iSchema.getFilePath());
		setFileType(iSchema.getFileType());
		setDescription(iSchema.getDescription());
		setOperatorCode(iSchema.getOperatorCode());
		setOperatorName(iSchema.getOperatorName());
		setOperateTime(iSchema.getOperateTime());
		setFlag(iSchema.getFlag());
		setFileSize(iSchema.getFileSize());
		setDeletedate(iSchema.getDeletedate());
		setDeleteusercode(iSchema.getDeleteusercode());
		setDeleteusername(iSchema.getDeleteusername());
	}

	/**
	 * Inserts this material into PrpMaterial in a transaction of its own.
	 */
	public void insert() throws Exception {
		DBManager dbManager = new DBManager();
		dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Commits only after insertAll returns. Any exception rolls back and is rethrown, and
			// the connection is closed either way.
			dbManager.beginTransaction();
			// insertAll takes a list, so this one material is wrapped in a one-element list.
			new DBPrpMaterialNew(dbManager).insertAll(Collections.singletonList(this));
			dbManager.commitTransaction();
		} catch (Exception e) {
			dbManager.rollbackTransaction();
			throw e;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The highest SerialNo of the business number's materials, 0 when it has none.
	 */
	public int getMaxNo(String businessNo) throws Exception {
		return new DBPrpMaterialNew(new DBManager()).getMaxNo(businessNo);
	}

	/**
	 * Deletes the material of the business number and serial number.
	 */
	public void delete(String businessNo, int serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Both keys are bound, so only the one material with this serial number is removed,
			// not every material of the business number.
			dbpool.prepareStatement(" Delete From PrpMaterial Where BusinessNo = ? And SerialNo = ?");
			dbpool.setString(1, businessNo);
			dbpool.setInt(2, serialNo);
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
			// Commits only after the delete has run. A failure rolls back, and the exception goes
			// on to the caller.
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
}

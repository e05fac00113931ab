/*
 * Reads and writes StatReportTemplateType rows on the DBManager passed to the constructor; it
 * never opens, closes or commits that connection itself. The keyed methods bind parameters to
 * prepared statements and close them afterwards. The condition methods append the caller's text
 * after WHERE, so that text must be a complete SQL condition. toDto turns the current result row
 * into a dto by column position, in COLUMNS order.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.report.platform.dto.domain.StatReportTemplateTypeDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 表 StatReportTemplateType (报表模板类别) 的数据访问基类: inserts, updates, deletes,
 * counts and reads the template types, by key or by conditions (all or one page), on the DBManager
 * it is given.</p>
 */
public class DBStatReportTemplateTypeBase {
	/**
	 * This order is the one insert binds by index and toDto reads by position (1 to 6), so
	 * reordering it means changing both.
	 */
	private static final String COLUMNS = "TemplateTypeCode, TemplateTypeName, UpperTypeCode, UpperTypeName,"
			+ " TypeLevel, Flag";

	protected DBManager dbManager = null;

	public DBStatReportTemplateTypeBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	public void insert(StatReportTemplateTypeDto dto) throws Exception {
		dbManager.prepareStatement("INSERT INTO StatReportTemplateType (" + COLUMNS + ") VALUES(?,?,?,?,?,?)");
		dbManager.setString(1, dto.getTemplateTypeCode());
		dbManager.setString(2, dto.getTemplateTypeName());
		dbManager.setString(3, dto.getUpperTypeCode());
		dbManager.setString(4, dto.getUpperTypeName());
		dbManager.setInt(5, dto.getTypeLevel());
		dbManager.setString(6, dto.getFlag());
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	public void delete(String templateTypeCode) throws Exception {
		dbManager.prepareStatement("DELETE FROM StatReportTemplateType WHERE TemplateTypeCode = ?");
		dbManager.setString(1, templateTypeCode);
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	public void update(StatReportTemplateTypeDto dto) throws Exception {
		dbManager.prepareStatement("UPDATE StatReportTemplateType SET TemplateTypeName = ?, UpperTypeCode = ?,"
				+ " UpperTypeName = ?, TypeLevel = ?, Flag = ? WHERE TemplateTypeCode = ?");
		dbManager.setString(1, dto.getTemplateTypeName());
		dbManager.setString(2, dto.getUpperTypeCode());
		dbManager.setString(3, dto.getUpperTypeName());
		dbManager.setInt(4, dto.getTypeLevel());
		dbManager.setString(5, dto.getFlag());
		dbManager.setString(6, dto.getTemplateTypeCode());
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	/**
	 * The template type of the code, or null.
	 */
	public StatReportTemplateTypeDto findByPrimaryKey(String templateTypeCode) throws Exception {
		// Only the first matching row is read; no row gives null.
		dbManager.prepareStatement("SELECT " + COLUMNS + " FROM StatReportTemplateType WHERE TemplateTypeCode = ?");
		dbManager.setString(1, templateTypeCode);
		ResultSet res = dbManager.executePreparedQuery();
		StatReportTemplateTypeDto dto = res.next() ? toDto(res) : null;
		res.close();
		dbManager.closePreparedStatement();
		return dto;
	}

	/**
	 * The template types of the conditions: page startRecord (from 1) of numRecords rows, or all of
	 * them when startRecord is 0.
	 */
	public Collection findByConditions(String conditions, int startRecord, int numRecords) throws Exception {
		ResultSet res = dbManager.executeQuery("SELECT " + COLUMNS + " FROM StatReportTemplateType WHERE " + conditions);
		// The cursor is moved past the rows of the earlier pages. For example, startRecord 3 with
		// numRecords 10 locates 20 rows, and the loop then reads rows 21 to 30. Page 1 skips
		// nothing.
		if (startRecord > 1) {
			dbManager.locate(res, numRecords * (startRecord - 1));
		}
		Collection collection = new ArrayList();
		// startRecord 0 removes the size limit, so numRecords is ignored and every row is read.
		while (res.next() && (startRecord == 0 || collection.size() < numRecords)) {
			collection.add(toDto(res));
		}
		res.close();
		return collection;
	}

	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);
	}

	public int deleteByConditions(String conditions) throws Exception {
		return dbManager.executeUpdate("DELETE FROM StatReportTemplateType WHERE " + conditions);
	}

	public int getCount(String conditions) throws Exception {
		ResultSet res = dbManager.executeQuery("SELECT COUNT(*) FROM StatReportTemplateType WHERE " + conditions);
		// COUNT(*) always yields exactly one row, so next is not checked.
		res.next();
		int count = dbManager.getInt(res, 1);
		res.close();
		return count;
	}

	private StatReportTemplateTypeDto toDto(ResultSet res) throws Exception {
		StatReportTemplateTypeDto dto = new StatReportTemplateTypeDto();
		dto.setTemplateTypeCode(dbManager.getString(res, 1));
		dto.setTemplateTypeName(dbManager.getString(res, 2));
		dto.setUpperTypeCode(dbManager.getString(res, 3));
		dto.setUpperTypeName(dbManager.getString(res, 4));
		dto.setTypeLevel(dbManager.getInt(res, 5));
		dto.setFlag(dbManager.getString(res, 6));
		return dto;
	}
}

/*
 * Reads and writes rows of the PrpMaterial table through a DBManager handed in at construction,
 * and the class also extends the row DTO it maps. insertAll sends a whole collection as one
 * prepared batch. The count, find and update methods run on the manager as the caller already
 * opened it. getMaxNo instead opens the manager itself on the configured data source and closes it
 * in its finally block, so it changes the state of the same shared manager the other methods use.
 * The paged findByCondition moves to the page start with locate, then maps at most one page of
 * rows.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConst;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Acts as the data-access object for PrpMaterial, and its inherited DTO fields are not used by the
 * methods shown.
 */
public class DBPrpMaterialNew extends PrpMaterialNewDto {
	/**
	 * Shared by every method except updateByCondition, which takes its own manager argument.
	 */
	protected DBManager dbManager = null;
	public DBPrpMaterialNew(DBManager dbManager){
		this.dbManager = dbManager; 
	}
	/**
	 * open, fetch and close have empty bodies, so calling them leaves dbManager untouched.
	 */
	public void open(String strSQL) {
	}
	public void fetch(int intCount) {
	}
	public void close() {
	}

	/**
	 * 批量插入PRPMATERIAL表
	 * 
	 * @param col
	 * @throws Exception
	 */
	public void insertAll(Collection col) throws Exception {

		// The 18 placeholders follow the column list in order, and the setter indexes 1 to 18
		// below must keep that same order.
		String strSQL = " Insert Into PrpMaterial( BusinessNo, SerialNo, PolicyNo, "
			                    +" TypeCode, PicName, SysFileName, FileName, FilePath, FileType, "
			                    +" Description, OperatorCode, OperatorName, OperateTime, Flag,fileSize,deletedate,deleteusercode,deleteusername )"
			                    +" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// The statement is prepared once and reused for every element, with each loop pass only
		// rebinding parameters.
		this.dbManager.prepareStatement(strSQL); // 设置预编译SQL;
		// 设置批量插入的数据
		Iterator it = col.iterator();
		while (it.hasNext()) {
			// Every element must be a PrpMaterialNewDto, and any other type fails this cast with a
			// ClassCastException.
			PrpMaterialNewDto prpMaterialDto = (PrpMaterialNewDto) it.next();
			dbManager.setString(1, prpMaterialDto.getBusinessNo());
			dbManager.setLong(2, prpMaterialDto.getSerialNo());
			dbManager.setString(3, prpMaterialDto.getPolicyNo());
			dbManager.setString(4, prpMaterialDto.getTypeCode());
			dbManager.setString(5, prpMaterialDto.getPicName());
			dbManager.setString(6, prpMaterialDto.getSysFileName());
			dbManager.setString(7, prpMaterialDto.getFileName());
			dbManager.setString(8, prpMaterialDto.getFilePath());
			dbManager.setString(9, prpMaterialDto.getFileType());
			dbManager.setString(10, prpMaterialDto.getDescription());
			dbManager.setString(11, prpMaterialDto.getOperatorCode());
			dbManager.setString(12, prpMaterialDto.getOperatorName());
			dbManager.setString(13, prpMaterialDto.getOperateTime());
			dbManager.setString(14, prpMaterialDto.getFlag());
			dbManager.setDouble(15, prpMaterialDto.getFileSize());
			dbManager.setString(16, prpMaterialDto.getDeletedate());
			dbManager.setString(17, prpMaterialDto.getDeleteusercode());
			dbManager.setString(18, prpMaterialDto.getDeleteusername());
			// Queues the current parameter set. Nothing is written until the batch runs after the
			// loop.
			dbManager.addBatch();
		}
		// Runs once for all queued rows, so the whole collection is sent as one batch.
		dbManager.executePreparedUpdateBatch(); // 执行批量更新
	}
	
	/**
	 * 查询PRPMATERIAL表中当前businessNo的最大序号
	 * 
	 * @param businessNo
	 * @throws Exception
	 */
	public int getMaxNo(String businessNo) throws Exception {
		// Stays 0 when max(serialno) comes back null, for example when no row has this businessNo.
		int MaxNo = 0;
		this.dbManager.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			String strSQL = " Select max(serialno)"
				          + " From PrpMaterial "
				          + " Where businessNo = '" + sqlValue(businessNo) + "'";
			ResultSet rs = this.dbManager.executeQuery(strSQL);
			if (rs.next()) {
				String temp = rs.getString(1);
				if (temp != null && temp.trim().length() > 0) {

					// A non-integer text throws NumberFormatException, which is rethrown below
					// after the finally block closes the manager.
					MaxNo = Integer.parseInt(temp.trim());
				}
			}
			rs.close();
		} catch (Exception ex) {
			throw ex; // 抛出异常
		} finally {
			this.dbManager.close();
		}
		return MaxNo;
	}
	/**
	 * strWhere is appended as given after WHERE and then passed through
	 * SqlUtils.getWherePartForGetCount before it runs.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = -1;
		String strSQL = "Select count(*)" + " from PrpMaterial Where " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = this.dbManager.executeQuery(strSQL);
		// The result of next() is not checked, because count(*) without GROUP BY always yields
		// exactly one row.
		rs.next();
		intCount = this.dbManager.getInt(rs, 1);
		rs.close();
		return intCount;
	}
	/**
	 * sqlCa is a complete SELECT statement. Columns are read by name, so it must return all 18
	 * PrpMaterial columns.
	 */
	public Collection findByConditions(String sqlCa) throws Exception {
		Collection col = new ArrayList();
		PrpMaterialNewDto prpMaterialDto = null;
		ResultSet rs = this.dbManager.executeQuery(sqlCa); // 执行查询
		int i = 0;
		while (rs.next()) {
			i++;
			prpMaterialDto = new PrpMaterialNewDto();
			prpMaterialDto.setBusinessNo(rs.getString("businessno"));
			prpMaterialDto.setSerialNo(rs.getInt("SerialNo"));
			prpMaterialDto.setPolicyNo(rs.getString("PolicyNo"));
			prpMaterialDto.setTypeCode(rs.getString("TypeCode"));
			prpMaterialDto.setPicName(rs.getString("PicName"));
			prpMaterialDto.setSysFileName(rs.getString("SysFileName"));
			prpMaterialDto.setFileName(rs.getString("FileName"));
			prpMaterialDto.setFilePath(rs.getString("FilePath"));
			prpMaterialDto.setFileType(rs.getString("FileType"));
			prpMaterialDto.setDescription(rs.getString("Description"));
			prpMaterialDto.setOperatorCode(rs.getString("OperatorCode"));
			prpMaterialDto.setOperatorName(rs.getString("OperatorName"));
			prpMaterialDto.setOperateTime(rs.getString("OperateTime"));
			prpMaterialDto.setFlag(rs.getString("Flag"));
			prpMaterialDto.setFileSize(rs.getDouble("FileSize"));
			prpMaterialDto.setDeletedate(rs.getString("Deletedate"));
			prpMaterialDto.setDeleteusercode(rs.getString("Deleteusercode"));
			prpMaterialDto.setDeleteusername(rs.getString("Deleteusername"));
			col.add(prpMaterialDto);
		}
		rs.close();
		return col;
	}

	/**
	 * 分页查询。从第intCurPage页,取intPageSize条记录
	 * 当intCurPage<=0时不进行分页查询
	 * 
	 * @param sqlCa where子句
	 * @param intCurPage 当前的页码
	 * @param intPageSize 每页的记录数 
	 * @return 符合要求查询记录的PrpMaterialNewDto对象的列表
	 */
	public Collection findByCondition(String sqlCa, int intCurPage,
			int intPageSize) throws Exception {
		// 生成SQL语句
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("SELECT ");
		strSQL.append("BusinessNo,");
		strSQL.append("SerialNO,");
		strSQL.append("PolicyNo,");
		strSQL.append("TypeCode,");
		strSQL.append("PicName,");
		strSQL.append("SysFileName,");
		strSQL.append("FileName,");
		strSQL.append("FilePath,");
		strSQL.append("FileType,");
		strSQL.append("Description,");
		strSQL.append("OperatorCode,");
		strSQL.append("OperatorName,");
		strSQL.append("OperateTime,");
		strSQL.append("Flag, ");
		strSQL.append("fileSize, ");
		strSQL.append("deletedate, ");
		strSQL.append("deleteusercode, ");
		strSQL.append("deleteusername ");
		strSQL.append("FROM PrpMaterial ");
		strSQL.append("WHERE ");
		strSQL.append(sqlCa);

		ResultSet rs = this.dbManager.executeQuery(strSQL.toString()); // 执行查询
		// 定位当前页的起点
		int intRowNo = 0;
		// Pages start at 1. Page 3 with size 10 skips 20 rows, and pages 0 and 1 start at the
		// first row.
		if(intCurPage>1){
			this.dbManager.locate(rs,intPageSize*(intCurPage-1));
		}
		// Capacity is intPageSize. A negative size makes ArrayList throw IllegalArgumentException.
		Collection col = new ArrayList(intPageSize); // 大概知道大小,减少ArrayList扩展性能开销
		PrpMaterialNewDto prpMaterialDto = null;

		while (rs.next()) {
			intRowNo++;
			// intRowNo counts from the located position. With intCurPage 3 and size 10, rows 21 to
			// 30 are kept and the 31st stops the loop. When intCurPage is 0 or less, every row is
			// read.
			if(intCurPage>0 && intRowNo>intPageSize) break;
			prpMaterialDto = new PrpMaterialNewDto();
			// Columns are read by position, so indexes 1 to 18 must follow the SELECT list order
			// above.
			prpMaterialDto.setBusinessNo(this.dbManager.getString(rs, 1));
			prpMaterialDto.setSerialNo(this.dbManager.getInt(rs, 2));
			prpMaterialDto.setPolicyNo(this.dbManager.getString(rs, 3));
			prpMaterialDto.setTypeCode(this.dbManager.getString(rs, 4));
			prpMaterialDto.setPicName(this.dbManager.getString(rs, 5));
			prpMaterialDto.setSysFileName(this.dbManager.getString(rs, 6));
			prpMaterialDto.setFileName(this.dbManager.getString(rs, 7));
			prpMaterialDto.setFilePath(this.dbManager.getString(rs, 8));
			prpMaterialDto.setFileType(this.dbManager.getString(rs, 9));
			prpMaterialDto.setDescription(this.dbManager.getString(rs, 10));
			prpMaterialDto.setOperatorCode(this.dbManager.getString(rs, 11));
			prpMaterialDto.setOperatorName(this.dbManager.getString(rs, 12));
			prpMaterialDto.setOperateTime(this.dbManager.getString(rs, 13));
			prpMaterialDto.setFlag(this.dbManager.getString(rs, 14));
			prpMaterialDto.setFileSize(this.dbManager.getDouble(rs, 15));
			prpMaterialDto.setDeletedate(this.dbManager.getString(rs, 16));
			prpMaterialDto.setDeleteusercode(this.dbManager.getString(rs, 17));
			prpMaterialDto.setDeleteusername(this.dbManager.getString(rs, 18));
			col.add(prpMaterialDto);
		}
		rs.close();
		return col;
	}

	public Collection findByCondition(String sqlCa) throws Exception {
		// Passing 0 and 0 turns paging off, so every matching row is returned.
		return findByCondition(sqlCa,0,0);
	}
	
	/**
	 * Uses the dbManager argument, not the field. strCondition must hold the SET assignments and
	 * any WHERE clause.
	 */
	public void updateByCondition(DBManager dbManager,String strCondition) throws SQLException,Exception {
		String sql = "Update PrpMaterial Set "+strCondition;
		dbManager.executeUpdate(sql);
	}
	public static void main(String[] args) {
	}

	/**
	 * Copies the text and doubles each single quote. A null value becomes the text null.
	 */
	private static String sqlValue(Object value) {
		String text = String.valueOf(value);
		StringBuffer buffer = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\'') {
				buffer.append('\'');
			}
			buffer.append(c);
		}
		return buffer.toString();
	}


	
}

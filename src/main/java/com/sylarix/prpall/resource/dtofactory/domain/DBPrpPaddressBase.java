/*
 * Maps rows of table PrpPaddress to and from PrpPaddressDto through a shared DBManager, with
 * EndorseNo plus AddressNo as the key used by delete, update and findByPrimaryKey. Each single-row
 * method builds SQL text with placeholders, passes it to dbManager.prepareStatement, binds values
 * by position, then executes. The condition-based methods instead append a caller-supplied WHERE
 * clause and run that text directly. Every method works through the same dbManager, so one
 * statement is prepared, bound and run before the next method is called. When debug logging is on,
 * most methods also log a copy of the SQL with the values written inline.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpPaddressDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpPaddressBase {
	
	/**
	 * Set by the constructor and used by every method both for running statements and for reading
	 * result columns; it is protected, so subclasses reach the same instance.
	 */
	protected DBManager dbManager = null; //数据库管理对象
	private static Logger logger = Logger.getLogger(DBPrpPaddressBase.class);
	
	
	/**
	 * 构造函数
	 * @param dbManager	数据库管理对象
	 */
	public DBPrpPaddressBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
	
	/**
	 * 新增一条数据
	 * @param	prpPaddressDto
	 */
	public void insert(PrpPaddressDto prpPaddressDto) throws Exception {
		// The seven column names here and the seven placeholders appended later must stay in the
		// same order as the setX calls below, because values are bound by position.
		StringBuffer strBuffer = new StringBuffer(200);
		
		strBuffer.append("INSERT INTO PrpPaddress (");
		strBuffer.append("EndorseNo,");//保单批单号
		strBuffer.append("PolicyNo,");//保单号
		strBuffer.append("RiskCode,");//险类代码
		strBuffer.append("AddressNo,");//地址编码
		strBuffer.append("AddressCode,");//地址代码
		strBuffer.append("AddressName,");//地址名称
		strBuffer.append("Flag ");//标志
		strBuffer.append(") ");
		// The logged text is built in a separate buffer with values inlined only for reading; the
		// executed statement still uses the placeholders appended afterwards.
		if(logger.isDebugEnabled()){
			StringBuffer strBuf = new StringBuffer(strBuffer.length() * 4);
			strBuf.append(strBuffer.toString());
			strBuf.append("VALUES(");
			strBuf.append("'").append(prpPaddressDto.getEndorseNo()).append("',");	//保单批单号
			strBuf.append("'").append(prpPaddressDto.getPolicyNo()).append("',");	//保单号
			strBuf.append("'").append(prpPaddressDto.getRiskCode()).append("',");	//险类代码
			// AddressNo is written without quotes because it is numeric and is bound with setLong,
			// unlike the string columns.
			strBuf.append("").append(prpPaddressDto.getAddressNo()).append(",");	//地址编码
			strBuf.append("'").append(prpPaddressDto.getAddressCode()).append("',");	//地址代码
			strBuf.append("'").append(prpPaddressDto.getAddressName()).append("',");	//地址名称
			strBuf.append("'").append(prpPaddressDto.getFlag()).append("')");	//标志
			
			logger.debug(strBuf.toString());
		}
		strBuffer.append("VALUES(?,?,?,?,?,?,?)");
		
		dbManager.prepareStatement(strBuffer.toString());
		dbManager.setString(1, prpPaddressDto.getEndorseNo());
		dbManager.setString(2, prpPaddressDto.getPolicyNo());
		dbManager.setString(3, prpPaddressDto.getRiskCode());
		dbManager.setLong(4, prpPaddressDto.getAddressNo());
		dbManager.setString(5, prpPaddressDto.getAddressCode());
		dbManager.setString(6, prpPaddressDto.getAddressName());
		dbManager.setString(7, prpPaddressDto.getFlag());

		dbManager.executePreparedUpdate();
	}
	
	/**
	 * 新增多条数据
	 * @param	Collection dtoList
	 * 			元素 - PrpPaddressDto
	 */

	public void insertAll(Collection dtoList) throws Exception {
		StringBuffer strBuffer = new StringBuffer(200);
			strBuffer.append("INSERT INTO PrpPaddress (");
			strBuffer.append("EndorseNo,");//保单批单号
			strBuffer.append("PolicyNo,");//保单号
			strBuffer.append("RiskCode,");//险类代码
			strBuffer.append("AddressNo,");//地址编码
			strBuffer.append("AddressCode,");//地址代码
			strBuffer.append("AddressName,");//地址名称
			strBuffer.append("Flag ");//标志
		strBuffer.append(") ");
		strBuffer.append("VALUES(?,?,?,?,?,?,?)");
		if(logger.isDebugEnabled()){
			logger.debug(strBuffer.toString());
		}

		// The statement is prepared once and reused for every element; only the bound values
		// change from row to row.
		dbManager.prepareStatement(strBuffer.toString());
		PrpPaddressDto prpPaddressDto = null;

		Iterator iterator = dtoList.iterator();
		while (iterator.hasNext()) {
			// Each element is cast to PrpPaddressDto, so an element of any other type throws
			// ClassCastException before the batch is executed.
			prpPaddressDto = (PrpPaddressDto) iterator.next();
			dbManager.setString(1, prpPaddressDto.getEndorseNo());	//保单批单号
			dbManager.setString(2, prpPaddressDto.getPolicyNo());	//保单号
			dbManager.setString(3, prpPaddressDto.getRiskCode());	//险类代码
			dbManager.setLong(4, prpPaddressDto.getAddressNo());	//地址编码
			dbManager.setString(5, prpPaddressDto.getAddressCode());	//地址代码
			dbManager.setString(6, prpPaddressDto.getAddressName());	//地址名称
			dbManager.setString(7, prpPaddressDto.getFlag());	//标志
			dbManager.addBatch();
		}
		// All rows added in the loop are sent in one batch call; with an empty collection,
		// addBatch is never called before this call.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 删除一条数据
	 * @param	String endorseNo
	 * @param	long addressNo
	 */
	public void delete(String endorseNo, long addressNo) throws Exception {
		StringBuffer strWhere = new StringBuffer(100);
		strWhere.append("DELETE FROM PrpPaddress ");
		
		if(logger.isDebugEnabled()){
			StringBuffer strBuf = new StringBuffer(strWhere.length() * 4);
			strBuf.append(strWhere.toString());
			strBuf.append("WHERE ");
			strBuf.append("EndorseNo=").append("'").append(endorseNo).append("' AND ");	//保单批单号
			strBuf.append("AddressNo=").append("").append(addressNo).append("");	//地址编码
			logger.debug(strBuf.toString());
		}
		// Rows are matched on both EndorseNo and AddressNo, and every row carrying that pair is
		// removed.
		strWhere.append("WHERE ");
		strWhere.append("EndorseNo = ? And ");	//保单批单号
		strWhere.append("AddressNo = ?");	//地址编码
		
		dbManager.prepareStatement(strWhere.toString());
		dbManager.setString(1, endorseNo);
		dbManager.setLong(2, addressNo);

		dbManager.executePreparedUpdate();
	}

	/**
	 * 更新一条记录
	 * @param	prpPaddressDto
	 */
	public void update(PrpPaddressDto prpPaddressDto) throws Exception {
		StringBuffer strBuffer = new StringBuffer(200);
		
		// EndorseNo and AddressNo are left out of the SET list, so an update never changes the
		// key; the key only selects rows in the WHERE clause.
		strBuffer.append("UPDATE PrpPaddress SET ");
		strBuffer.append("PolicyNo = ?, ");	//保单号
		strBuffer.append("RiskCode = ?, ");	//险类代码
		strBuffer.append("AddressCode = ?, ");	//地址代码
		strBuffer.append("AddressName = ?, ");	//地址名称
		strBuffer.append("Flag = ? ");	//标志
		
		if(logger.isDebugEnabled()){
			StringBuffer strBuf = new StringBuffer(strBuffer.length() * 4);
			strBuf.append("UPDATE PrpPaddress SET ");
			strBuf.append("PolicyNo = '").append(prpPaddressDto.getPolicyNo()).append("', ");	//保单号
			strBuf.append("RiskCode = '").append(prpPaddressDto.getRiskCode()).append("', ");	//险类代码
			strBuf.append("AddressCode = '").append(prpPaddressDto.getAddressCode()).append("', ");	//地址代码
			strBuf.append("AddressName = '").append(prpPaddressDto.getAddressName()).append("', ");	//地址名称
			strBuf.append("Flag = '").append(prpPaddressDto.getFlag()).append("' ");	//标志
			
			strBuf.append("WHERE ");
			strBuf.append("EndorseNo=").append("'").append(prpPaddressDto.getEndorseNo()).append("' AND ");	//保单批单号
			strBuf.append("AddressNo=").append("").append(prpPaddressDto.getAddressNo()).append("");	//地址编码
			
			logger.debug(strBuf.toString());
		}
		strBuffer.append("WHERE ");
		strBuffer.append("EndorseNo = ? And ");	//保单批单号
		strBuffer.append("AddressNo = ?");	//地址编码
		
		dbManager.prepareStatement(strBuffer.toString());
		dbManager.setString(1, prpPaddressDto.getPolicyNo());
		dbManager.setString(2, prpPaddressDto.getRiskCode());
		dbManager.setString(3, prpPaddressDto.getAddressCode());
		dbManager.setString(4, prpPaddressDto.getAddressName());
		dbManager.setString(5, prpPaddressDto.getFlag());
		
		// The key values are bound at positions 6 and 7 because the WHERE placeholders follow the
		// five SET placeholders in the SQL text.
		dbManager.setString(6, prpPaddressDto.getEndorseNo());
		dbManager.setLong(7, prpPaddressDto.getAddressNo());
		
		dbManager.executePreparedUpdate();
	}

	/**
	 * 根据主键查找
	 */
	public PrpPaddressDto findByPrimaryKey(String endorseNo, long addressNo) throws Exception {
		StringBuffer strBuffer = new StringBuffer(200);
		
		strBuffer.append("SELECT ");
		strBuffer.append("EndorseNo,");//保单批单号
		strBuffer.append("PolicyNo,");//保单号
		strBuffer.append("RiskCode,");//险类代码
		strBuffer.append("AddressNo,");//地址编码
		strBuffer.append("AddressCode,");//地址代码
		strBuffer.append("AddressName,");//地址名称
		strBuffer.append("Flag ");//标志
		strBuffer.append("FROM PrpPaddress ");
		
		if(logger.isDebugEnabled()){
			StringBuffer strBuf = new StringBuffer(strBuffer.length() * 4);
			strBuf.append(strBuffer.toString());
			strBuf.append("WHERE ");
			strBuf.append("EndorseNo=").append("'").append(endorseNo).append("' AND ");	//保单批单号
			strBuf.append("AddressNo=").append("").append(addressNo).append("");	//地址编码
			
			logger.debug(strBuf.toString());
		}
		strBuffer.append("WHERE ");
		strBuffer.append("EndorseNo = ? And ");	//保单批单号
		strBuffer.append("AddressNo = ?");	//地址编码
		
		dbManager.prepareStatement(strBuffer.toString());
		dbManager.setString(1, endorseNo);
		dbManager.setLong(2, addressNo);
		
		ResultSet rs = dbManager.executePreparedQuery();
		PrpPaddressDto prpPaddressDto = null;
		// Only the first row is read; when no row matches, the method logs at info level and
		// returns null, so callers must check for null.
		if (rs.next()) {
			prpPaddressDto = new PrpPaddressDto();
			prpPaddressDto.setEndorseNo(dbManager.getString(rs,1));	//保单批单号
			prpPaddressDto.setPolicyNo(dbManager.getString(rs,2));	//保单号
			prpPaddressDto.setRiskCode(dbManager.getString(rs,3));	//险类代码
			prpPaddressDto.setAddressNo(dbManager.getLong(rs,4));	//地址编码
			prpPaddressDto.setAddressCode(dbManager.getString(rs,5));	//地址代码
			prpPaddressDto.setAddressName(dbManager.getString(rs,6));	//地址名称
			prpPaddressDto.setFlag(dbManager.getString(rs,7));	//标志

		}else {
			logger.info("DBPrpPaddressBase.findByPrimaryKey() failure!");
		}
		rs.close();
		return prpPaddressDto;
	}

	/**
	 * 根据某个具体条件查找
	 * @param	conditions
	 */
	public Collection findByConditions(String conditions,int pageNo,int rowCount) throws Exception {
		StringBuffer strBuffer = new StringBuffer(200);
		strBuffer.append("SELECT ");
		strBuffer.append("EndorseNo,");//保单批单号
		strBuffer.append("PolicyNo,");//保单号
		strBuffer.append("RiskCode,");//险类代码
		strBuffer.append("AddressNo,");//地址编码
		strBuffer.append("AddressCode,");//地址代码
		strBuffer.append("AddressName,");//地址名称
		strBuffer.append("Flag ");//标志
		strBuffer.append("FROM PrpPaddress WHERE ");
		// conditions is appended verbatim after WHERE, so it must be a complete SQL condition; to
		// read all rows, a caller passes an always-true condition such as 1=1.
		strBuffer.append(conditions);
		
		if(logger.isDebugEnabled()){
			logger.debug(strBuffer.toString());
		}

		ResultSet rs = dbManager.executeQuery(strBuffer.toString());
		int	i = 0;
		// For example, pageNo 3 with rowCount 10 passes 20, the number of rows on the two earlier
		// pages, to dbManager.locate before reading begins; pageNo 1 skips nothing.
		if (pageNo > 1) {
			dbManager.locate(rs, rowCount*(pageNo-1));
		}
		// rowCount only sets the list's starting capacity; with rowCount 0 the list still grows as
		// rows are added.
		Collection dtoList = new ArrayList(rowCount);
		PrpPaddressDto prpPaddressDto  = null;
		while (rs.next()) {
			// When pageNo is above 0, the counter stops on row rowCount+1, so at most rowCount
			// rows are returned; with rowCount 10, the 11th row breaks the loop. When pageNo is 0
			// or less, every row is read.
			if (pageNo > 0 && ++i > rowCount) {
				break;
			}
			prpPaddressDto = new PrpPaddressDto();
			prpPaddressDto.setEndorseNo(dbManager.getString(rs,1));	//保单批单号
			prpPaddressDto.setPolicyNo(dbManager.getString(rs,2));	//保单号
			prpPaddressDto.setRiskCode(dbManager.getString(rs,3));	//险类代码
			prpPaddressDto.setAddressNo(dbManager.getLong(rs,4));	//地址编码
			prpPaddressDto.setAddressCode(dbManager.getString(rs,5));	//地址代码
			prpPaddressDto.setAddressName(dbManager.getString(rs,6));	//地址名称
			prpPaddressDto.setFlag(dbManager.getString(rs,7));	//标志

			dtoList.add(prpPaddressDto);
		}
		
		rs.close();

		return dtoList;
	}
	/**
	 * 根据某个具体条件查找	重载
	 * @param	conditions
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// Passing pageNo 0 turns off both the locate step and the row limit, so every row matching
		// conditions is returned.
		return findByConditions(conditions,0,0);
	}
	

	/**
	 * 根据条件删除若干条数据
	 * @param	conditions
	 */
	public int deleteByConditions(String conditions) throws Exception {
		StringBuffer strBuffer = new StringBuffer(100);
		
		strBuffer.append("DELETE FROM PrpPaddress WHERE ");
		strBuffer.append(conditions);
		
		if(logger.isDebugEnabled()){
			logger.debug(strBuffer.toString());
		}

		// Returns whatever dbManager.executeUpdate returns for this statement.
		return dbManager.executeUpdate(strBuffer.toString());
	}
	
	/**
	 * 取表中的记录条数
	 * @param	conditions
	 */
	public int getCount(String conditions) throws Exception {
		int res = -1;
		
		StringBuffer strBuffer = new StringBuffer(100);
		strBuffer.append("SELECT count(*) FROM PrpPaddress WHERE ");
		strBuffer.append(conditions);
		
		if(logger.isDebugEnabled()){
			logger.debug(strBuffer.toString());
		}
		
		ResultSet rs = dbManager.executeQuery(strBuffer.toString());
		rs.next();
		// count(*) always yields exactly one row, so the first column of that row replaces the
		// starting value of -1.
		res = dbManager.getInt(rs,1);
		
		rs.close();
		
		return res;
	}
}

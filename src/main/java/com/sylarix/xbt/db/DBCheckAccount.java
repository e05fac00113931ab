/*
 * Reads and writes reconciliation rows in XBT_CheckAccount through DbPool on the data source named
 * by DDCCDATASOURCE. Query methods take a caller-built SQL condition and append it as-is after
 * WHERE, falling back to 1 = 1 when it is null or blank. One variant pages through results with
 * Oracle rownum. The insert paths bind each CheckAccountDto inside one transaction, optionally
 * deleting rows with the same policy numbers first, and rethrow after rolling back. checkRecieved
 * compares a day's underwritten policies with the rows already stored for that day.
 */
package com.sylarix.xbt.db;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.xbt.dto.CheckAccountDto;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class DBCheckAccount {

	/**
	 * 根据查询条件得查询到的账目条数，用以判别是否需要分页显示
	 * @param conditions
	 * @return
	 * @throws Exception
	 */
	public int getCount(String conditions) throws Exception{
		String strSql = "Select count(*) from XBT_CheckAccount where ";
		// The condition must be a complete SQL predicate, since it is inserted verbatim; null or
		// blank counts every row.
		if(conditions != null && !conditions.trim().equals("")){
			strSql += conditions;
		}else{
			strSql += " 1 = 1";
		}
			
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		int count = 0;
		try{
			ResultSet rs = db.executeQuery(strSql);
			
			if(rs.next()){
				
				// Count stays 0 when the query fails, because the error is only printed.
				count = rs.getInt(1);	
			}
			rs.close();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			db.close(); 
		}
		return count;
	}
	
	
	/**
	 * 分页显示构建SQL语句
	 * @param conditions
	 * @param intPageNum
	 * @param intRecodeNum
	 * @return
	 * @throws Exception
	 */
	public List findByConditions(String conditions,int intPageNum,int intRecodeNum) throws Exception{
		int intStartNum=0;
		int intEndNum=0;
		// Page numbers start at 1: page 2 with 10 per page gives start 10 and end 20, selecting
		// rows numbered 11 to 20; a page of 0 or less selects nothing.
		intStartNum=(intPageNum-1)*intRecodeNum;    
		intEndNum=intPageNum*intRecodeNum;
		StringBuffer sbSQL = new StringBuffer();
		// Only the column list is built here; the select keyword comes from the wrapper string
		// below.
		sbSQL.append("		policyNO, ");
		sbSQL.append("		premium, ");
		sbSQL.append("		insuredName, ");
		sbSQL.append("		to_char(underWriteEndDate,'YYYY-MM-DD') underWriteEndDate, ");
		sbSQL.append("		qdBankCode, ");
		sbSQL.append("		bankCode, ");
		sbSQL.append("		branch, ");
		sbSQL.append("		to_char(transExeDate,'YYYY-MM-DD') transExeDate, ");
		sbSQL.append("		transRefGUID, ");
		sbSQL.append("		amount, ");
		sbSQL.append("		status, ");
		sbSQL.append("		flag ");
		
		// Rownum is numbered inside the subquery and exposed as rn, so the outer filter can cut a
		// range; a direct rownum greater-than filter would return no rows.
		String strSql = "select * from ( select "+sbSQL.toString()+" , rownum rn from XBT_CheckAccount where ";
		if(conditions != null && !conditions.trim().equals("")){
			strSql += conditions;
		}else{
			strSql += " 1 = 1 ";
		}
		strSql += ") t where t.rn > "+intStartNum+" and t.rn <= "+intEndNum;
		List list = new ArrayList();
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			ResultSet rs = db.executeQuery(strSql);
			while(rs.next()){
				CheckAccountDto checkAccountDto = new CheckAccountDto();
				
				checkAccountDto.setPolicyNo(rs.getString("policyNo"));
				checkAccountDto.setPremium(rs.getDouble("premium"));
				checkAccountDto.setInsuredName(rs.getString("insuredName"));
				checkAccountDto.setUnderWriteEndDate(rs.getString("underWriteEndDate"));
				checkAccountDto.setQdBankCode(rs.getString("qdBankCode"));
				checkAccountDto.setBankCode(rs.getString("bankcode"));
				checkAccountDto.setBranch(rs.getString("branch"));
				checkAccountDto.setTransExeDate(rs.getString("transExeDate"));
				checkAccountDto.setTransRefGUID(rs.getString("transRefGUID"));
				checkAccountDto.setAmount(rs.getDouble("amount"));
				checkAccountDto.setStatus(rs.getString("status"));
				checkAccountDto.setFlag(rs.getString("flag"));
				
				list.add(checkAccountDto);
			}
				rs.close();
				// The return inside try still runs the finally block, so the connection is closed
				// on success too.
				return list;	
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			db.close(); 
		}
		// Reached only after a caught exception, returning whatever rows were mapped before it,
		// possibly none.
		return list;
	}
	/**
	 * 根据条件查询账目
	 * @param conditions
	 * @return
	 * @throws Exception
	 */
	public List findByConditions(String conditions) throws Exception{
		
		StringBuffer sbSQL = new StringBuffer();
		sbSQL.append("Select  ");
		sbSQL.append("		policyNO, ");
		sbSQL.append("		premium, ");
		sbSQL.append("		insuredName, ");
		sbSQL.append("		to_char(underWriteEndDate,'YYYY-MM-DD') underWriteEndDate, ");
		sbSQL.append("		qdBankCode, ");
		sbSQL.append("		bankCode, ");
		sbSQL.append("		branch, ");
		sbSQL.append("		to_char(transExeDate,'YYYY-MM-DD') transExeDate, ");
		sbSQL.append("		transRefGUID, ");
		sbSQL.append("		amount, ");
		sbSQL.append("		status, ");
		sbSQL.append("		flag ");
		sbSQL.append("From   ");
		sbSQL.append("		XBT_CheckAccount ");
		sbSQL.append("Where  ");
		if(conditions != null && !conditions.trim().equals("")){
			// The same predicate rule as getCount applies; without paging, every matching row goes
			// into the returned list.
			sbSQL.append(conditions);
		}else{
			sbSQL.append(" 1 = 1 ");
		}
		List list = new ArrayList();
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			ResultSet rs = db.executeQuery(sbSQL.toString());
				while(rs.next()){
				
					CheckAccountDto checkAccountDto = new CheckAccountDto();
					
					checkAccountDto.setPolicyNo(rs.getString("policyNo"));
					checkAccountDto.setPremium(rs.getDouble("premium"));
					checkAccountDto.setInsuredName(rs.getString("insuredName"));
					checkAccountDto.setUnderWriteEndDate(rs.getString("underWriteEndDate"));
					checkAccountDto.setQdBankCode(rs.getString("qdBankCode"));
					checkAccountDto.setBankCode(rs.getString("bankcode"));
					checkAccountDto.setBranch(rs.getString("branch"));
					checkAccountDto.setTransExeDate(rs.getString("transExeDate"));
					checkAccountDto.setTransRefGUID(rs.getString("transRefGUID"));
					checkAccountDto.setAmount(rs.getDouble("amount"));
					checkAccountDto.setStatus(rs.getString("status"));
					checkAccountDto.setFlag(rs.getString("flag"));
					
					list.add(checkAccountDto);
			}
			rs.close();
			return list;	
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			db.close();
		}
		return list;
	}
	/**
	 * 添加账目
	 * @param accounts
	 * @throws Exception
	 */
	public void insertAll(List accounts) throws Exception{
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			// All rows share one transaction, so a failure on any row rolls back the earlier ones,
			// and the exception is rethrown.
			db.beginTransaction();
			db.prepareStatement(getInsertSql());
			for(int i = 0;i<accounts.size();i++){
				CheckAccountDto checkAccountDto = (CheckAccountDto)accounts.get(i);
				// Indices 1 to 12 follow the column order in getInsertSql.
				db.setString(1,checkAccountDto.getPolicyNo());
				db.setDouble(2,checkAccountDto.getPremium());
				db.setString(3,checkAccountDto.getInsuredName());
				db.setDateTime(4,checkAccountDto.getUnderWriteEndDate());
				db.setString(5,checkAccountDto.getQdBankCode());
				db.setString(6,checkAccountDto.getBankCode());
				db.setString(7,checkAccountDto.getBranch());
				db.setDateTime(8,checkAccountDto.getTransExeDate());
				db.setString(9,checkAccountDto.getTransRefGUID());
				db.setDouble(10,checkAccountDto.getAmount());
				db.setString(11,checkAccountDto.getStatus());
				db.setString(12,checkAccountDto.getFlag());
				
				db.executePreparedUpdate();
			} 
			db.commitTransaction();
		}catch(Exception e){
			db.rollbackTransaction();
			e.printStackTrace();
			throw e;
		}finally{
			db.close();
		}
	}
	
	/**
	 * 添加账目前删除已存在的相同的账目重复添加的
	 * @param accounts
	 * @throws Exception
	 */
	public void insertAllAfterDelete(List accounts) throws Exception{
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			db.beginTransaction();
			// Deleting in the same transaction means a failed insert also undoes the deletions.
			// deleteAll prepares its own statement, so the insert statement is prepared only after
			// it finishes.
			deleteAll(accounts , db);
			db.prepareStatement(getInsertSql());
			for(int i = 0;i<accounts.size();i++){
				CheckAccountDto checkAccountDto = (CheckAccountDto)accounts.get(i);
				db.setString(1,checkAccountDto.getPolicyNo());
				db.setDouble(2,checkAccountDto.getPremium());
				db.setString(3,checkAccountDto.getInsuredName());
				db.setDateTime(4,checkAccountDto.getUnderWriteEndDate());
				db.setString(5,checkAccountDto.getQdBankCode());
				db.setString(6,checkAccountDto.getBankCode());
				db.setString(7,checkAccountDto.getBranch());
				db.setDateTime(8,checkAccountDto.getTransExeDate());
				db.setString(9,checkAccountDto.getTransRefGUID());
				db.setDouble(10,checkAccountDto.getAmount());
				db.setString(11,checkAccountDto.getStatus());
				db.setString(12,checkAccountDto.getFlag());
				
				db.executePreparedUpdate();
			} 
			db.commitTransaction();
		}catch(Exception e){
			db.rollbackTransaction();
			e.printStackTrace();
			throw e;
		}finally{
			db.close();
		}
	}
	/**
	 * 按保单号删除已存在的账目，使用调用方的连接
	 * @param accounts
	 * @param db
	 * @throws Exception
	 */
	public void deleteAll(List accounts , DbPool db) throws Exception{
			// Opens, commits and closes nothing; the caller owns the connection and transaction.
			// Every row for each listed policy number is removed, and a repeated number simply
			// deletes nothing the second time.
			db.prepareStatement(getDeleteSql());
			for(int i = 0;i<accounts.size();i++){
				CheckAccountDto checkAccountDto = (CheckAccountDto)accounts.get(i);
				db.setString(1,checkAccountDto.getPolicyNo());
				
				db.executePreparedUpdate();
			}
	}
	public String getInsertSql(){
		StringBuffer sbSQL = new StringBuffer(200);
		sbSQL.append("insert into xbt_checkaccount(");
		sbSQL.append("		policyNO, ");
		sbSQL.append("		premium, ");
		sbSQL.append("		insuredName, ");
		sbSQL.append("		underWriteEndDate, ");
		sbSQL.append("		qdBankCode, ");
		sbSQL.append("		bankCode, ");
		sbSQL.append("		branch, ");
		sbSQL.append("		transExeDate, ");
		sbSQL.append("		transRefGUID, ");
		sbSQL.append("		amount, ");
		sbSQL.append("		status, ");
		sbSQL.append("		flag ");
		// Twelve placeholders, matching parameter indices 1 to 12 in both insert loops.
		sbSQL.append("	) values(?,?,?,?,?,?,?,?,?,?,?,?)");
		return sbSQL.toString();
	}
	public String getDeleteSql(){
		StringBuffer sbSQL = new StringBuffer(200);
		sbSQL.append("delete from xbt_checkaccount where policyno = ?");
		return sbSQL.toString();
	}
	public boolean checkRecieved(String date) throws Exception{
		StringBuffer sbSQL = new StringBuffer(200);
		// Starts true, so an empty result means every qualifying policy for the date is already
		// recorded.
		boolean returnFlag = true;
		// Selects policies of risk code 2732 underwritten on the given date with underwrite flag 1
		// or 3, and with neither the third nor the fourth OTHFLAG character equal to 1. It then
		// keeps only those with no XBT_CheckAccount row for that date.
		sbSQL.append("select *                                              ");
		sbSQL.append("  from (select policyno                               ");
		sbSQL.append("          from prpcmain                               ");
		sbSQL.append("         where RISKCODE = '2732'                      ");
		sbSQL.append("           AND UNDERWRITEFLAG IN ('1', '3')           ");
		// The text becomes an SQL date literal, so it must be written as year-month-day digits
		// separated by hyphens.
		sbSQL.append("           AND UNDERWRITEENDDATE =date'"+escapeLiteral(date)+"'      ");
		// In Oracle SQL, SUBSTR past the end of a short OTHFLAG gives null, and null <> '1' is not
		// true, so such policies are also left out.
		sbSQL.append("           AND SUBSTR(OTHFLAG, 3, 1) <> '1'           ");
		sbSQL.append("           AND SUBSTR(OTHFLAG, 4, 1) <> '1') cm       ");
		sbSQL.append(" where cm.policyno not in                             ");
		sbSQL.append("       (select policyno                               ");
		sbSQL.append("          from xbt_checkaccount t                     ");
		sbSQL.append("         where t.underwriteenddate = date'"+escapeLiteral(date)+"')  ");
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			ResultSet rs = db.executeQuery(sbSQL.toString());
			
			// A single unrecorded policy is enough to return false.
			if(rs.next()){
				
				returnFlag = false;
				
			}
				rs.close();
		}catch(Exception e){
			e.printStackTrace();	
			// Unlike the query methods, errors here are rethrown after printing.
			throw e;
		}finally{
			db.close();
		}
		return returnFlag;
	}

	private static String escapeLiteral(String value){
		// Doubles single quotes so the value stays inside its quoted literal; null becomes the
		// text null.
		return String.valueOf(value).replace("'", "''");
	}
}

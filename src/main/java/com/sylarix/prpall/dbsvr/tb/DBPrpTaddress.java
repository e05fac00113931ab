/*
 * Stores addresses attached to a proposal in the PrpTaddress table, with a row identified by
 * ProposalNo together with AddressNo. Writes read the inherited schema fields. The DbPool
 * overloads run inside whatever connection and transaction the caller holds. The parameterless
 * wrappers open a pool on the DDCCDATASOURCE data source, wrap writes in a transaction and close
 * the pool again. Lookups either fill this object (getInfo) or return a Vector of new schema
 * objects, one per row (findByConditions, findByProposalNo).
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTaddress extends PrpTaddressSchema{

	public DBPrpTaddress(){
	}

	/**
	 * Binds the eight placeholders by fixed index in the same order as the column list, so
	 * reordering the columns means renumbering every setString.
	 */
	public void insert( DbPool dbpool )	throws Exception{
		String strAddressName=getAddressName();

		String strSQL=" Insert Into PrpTaddress( ProposalNo, RiskCode, ProjectName, "+
			"AddressNo, AddressCode, AddressName, "+
			"Flag, "+
			"PostCode) "+
			"values(?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,getProposalNo());
		dbpool.setString(2,getRiskCode());
		dbpool.setString(3,getProjectName());
		dbpool.setString(4,getAddressNo());
		dbpool.setString(5,getAddressCode());
		dbpool.setString(6,strAddressName);
		dbpool.setString(7,getFlag());
		dbpool.setString(8,getPostCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Commits the insert on success; on any exception it rolls back and rethrows.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
		  dbpool.close();
		}

	}

	/**
	 * Deletes by the full key, so it removes only rows that match both the proposal and the
	 * address number.
	 */
	public void delete( DbPool dbpool, String p_ProposalNo, String p_AddressNo ) throws Exception{
		String strSQL=" Delete From PrpTaddress "+
			" Where ProposalNo = ?"+
			" And AddressNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,p_ProposalNo);
		dbpool.setString(2,p_AddressNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String p_ProposalNo, String p_AddressNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete(dbpool, p_ProposalNo, p_AddressNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
		  dbpool.close();
		}
	}

	/**
	 * Binds ten parameters: the eight new column values, then ProposalNo and AddressNo again for
	 * the WHERE clause. Both come from the same fields, so the update always targets the row whose
	 * key equals the current values and cannot change the key itself.
	 */
	public void update( DbPool dbpool ) throws Exception{
		String strAddressName=getAddressName();
		String strSQL=" Update PrpTaddress Set"+
			" ProposalNo = ?,"+
			" RiskCode = ?,"+
			" ProjectName = ?,"+
			" AddressNo = ?,"+
			" AddressCode = ?,"+
			" AddressName = ?,"+
			" Flag = ?,"+
			" PostCode = ? "+
			" Where ProposalNo = ?"+
			" And AddressNo = ?";
		dbpool.prepareStatement(strSQL);
		int iIdx=1;
		dbpool.setString(iIdx++,getProposalNo());
		dbpool.setString(iIdx++,getRiskCode());
		dbpool.setString(iIdx++,getProjectName());
		dbpool.setString(iIdx++,getAddressNo());
		dbpool.setString(iIdx++,getAddressCode());
		dbpool.setString(iIdx++,strAddressName);
		dbpool.setString(iIdx++,getFlag());
		dbpool.setString(iIdx++,getPostCode());
		dbpool.setString(iIdx++,getProposalNo());
		dbpool.setString(iIdx++,getAddressNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
		  dbpool.close();
		}
	}

	/**
	 * Fills this object from the first matching row and returns 0; if no row matches, it returns
	 * 100 and leaves the fields unchanged.
	 */
	public int getInfo(DbPool dbpool, String p_ProposalNo, String p_AddressNo)
		throws Exception{
		int intResult=0;
		String strSQL=" Select * From PrpTaddress "+
			" Where ProposalNo = ?"+
			" And AddressNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,p_ProposalNo);
		dbpool.setString(2,p_AddressNo);
		java.sql.ResultSet rs=dbpool.executePreparedQuery();
		if (rs.next()){
			setProposalNo(rs.getString("proposalNo"));
			setRiskCode(rs.getString("riskCode"));
			setProjectName(rs.getString("projectName"));
			// AddressNo is read as an int and turned back into text, so a stored 3 comes back as
			// "3" and a NULL column comes back as "0".
			setAddressNo(""+rs.getInt("addressNo"));
			setAddressCode(rs.getString("addressCode"));
			setAddressName(rs.getString("addressName"));
			setFlag(rs.getString("flag"));
			setPostCode(rs.getString("PostCode"));
			intResult=0;
		}else{
			intResult=100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Begins no transaction because the lookup only reads; the 0 or 100 code is passed through.
	 */
	public int getInfo(String p_ProposalNo, String p_AddressNo)
			throws Exception{
		int intResult=0;
		DbPool dbpool = new DbPool();
		String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open( strDataSource);
		try {
			intResult= getInfo(dbpool, p_ProposalNo, p_AddressNo);
			dbpool.close();
		}catch (Exception ex) {
		  dbpool.close();
		  throw ex;
		}finally{
		  dbpool.close();
		}
		return intResult;
	}

	public void open( String strSql){
	}

	public void fetch( int FetchCount){
	}

	public void close(){
	}

	/**
	 * The condition is appended verbatim after WHERE; if the query returns no row, the count stays
	 * 0.
	 */
	public int getCount( DbPool dbpool, String strWhere)throws Exception{
		int intCount=0;
		String strSQL=" SELECT COUNT(*) FROM PrpTaddress WHERE "+ strWhere;
		java.sql.ResultSet rs = dbpool.query(strSQL);
		if (rs.next()){
			intCount=rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere)throws Exception{
		int intCount=0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			intCount=getCount(dbpool,strWhere);
			dbpool.close();
		}catch (Exception ex){
		  dbpool.close();
		  throw ex;
		}finally{
		  dbpool.close();
		}
		return intCount;
	}

	/**
	 * Hands its argument unchanged to the pool overload, which executes it as the whole statement,
	 * so the caller must supply a complete query, not just a condition.
	 */
	public Vector findByConditions(String anWhereClause)
		throws Exception, SQLException, NamingException{
		Vector v=new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
		  v=findByConditions(dbpool,anWhereClause);
		  dbpool.close();
		}catch (SQLException ex1){
		  dbpool.close();
		  throw ex1;
		}catch (NamingException ex2){
		  dbpool.close();
		  throw ex2;
		}finally{
		  dbpool.close();
		}
		return v;
	}

	/**
	 * Executes anWhereClause as a full SQL statement and copies each row into a new
	 * PrpTaddressSchema; an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String anWhereClause)
		throws SQLException, NamingException{
		Vector v=new Vector();
		PrpTaddressSchema obj=null;
		java.sql.ResultSet rs=dbpool.query(anWhereClause);
		while(rs.next()){
			obj=new PrpTaddressSchema();
			obj.setProposalNo(rs.getString("proposalNo"));
			obj.setRiskCode(rs.getString("riskCode"));
			obj.setAddressNo(""+rs.getInt("addressNo"));
			obj.setAddressCode(rs.getString("addressCode"));
			obj.setAddressName(rs.getString("addressName"));
			obj.setFlag(rs.getString("flag"));
			obj.setProjectName(rs.getString("projectName"));
			obj.setPostCode(rs.getString("PostCode"));
			v.add(obj);
		}
		rs.close();
		return v;
	}

	/**
	 * Returns every address of one proposal, in whatever order the database yields since the query
	 * has no ORDER BY. The proposal number is bound as a parameter rather than concatenated into
	 * the SQL.
	 */
	public Vector findByProposalNo(DbPool dbpool,String iProposalNo)
		throws Exception{
		Vector v=new Vector();
		PrpTaddressSchema obj=null;

		String strSQL=" Select * From PrpTaddress Where ProposalNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iProposalNo);
		java.sql.ResultSet rs=dbpool.executePreparedQuery();
		while(rs.next()){
			obj=new PrpTaddressSchema();
			obj.setProposalNo(rs.getString("proposalNo"));
			obj.setRiskCode(rs.getString("riskCode"));
			obj.setAddressNo(""+rs.getInt("addressNo"));
			obj.setAddressCode(rs.getString("addressCode"));
			obj.setAddressName(rs.getString("addressName"));
			obj.setFlag(rs.getString("flag"));
			obj.setProjectName(rs.getString("projectName"));
			obj.setPostCode(rs.getString("PostCode"));
			v.add(obj);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return v;
	}

	public static void main( String[] args){
	}
}

/*
 * Maps one row of the PrpRreinsIn table onto the fields inherited from PrpRreinsInSchema and back,
 * by building SQL text from those fields and handing it to DbPool. Each operation comes in two
 * forms. The first takes an open DbPool, so the caller controls the connection and the
 * transaction. The second opens its own DbPool from the data source named by the DDCCDATASOURCE
 * property, wraps the call, and closes the pool. insert, update and delete read every value from
 * this object's getters, getInfo fills this object from one row, and findByConditions builds a new
 * schema object per row.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRreinsInSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The same instance carries both the column values and the SQL operations on them, so callers set
 * the fields first and then call insert or update.
 */
public class DBPrpRreinsIn extends PrpRreinsInSchema {

	/**
	 * 向PrpRreinsIn表中插入一条记录
	 * @param dbpool jdbc连接
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the value list each hold 37 entries and are matched by position, so
		// they must stay in the same order. Every value, numbers and dates included, is sent as a
		// quoted text literal, and the database converts it to the column type. A field left null
		// is written as the text null, because sqlValue uses String.valueOf.
		String strSQL = " Insert Into PrpRreinsIn(" 

		+ " ReNewalNo," 
		+ " RiskCode," 
		+ " OutPolicyNo," 
		+ " OriStartDate," 
		+ " OriendDate," 
		+ " OutReinsCode," 
		+ " OutShareRate," 
		+ " OutLinkerName," 
		+ " ReinsinType," 
		+ " OriOutReinsCode," 
		+ " BrokerCode," 
		+ " ChiefOutReindCode," 
		+ " CreditFlag," 
		+ " ExChangeFlag," 
		+ " ExlFlag," 
		+ " ReinsMode," 
		+ " OfferedLine," 
		+ " SignedLine," 
		+ " OriCurrency," 
		+ " OriAmount," 
		+ " OriPremium," 
		+ " ReinsLiab," 
		+ " PmlRate," 
		+ " PmlAmount," 
		+ " NetFlag," 
		+ " CommOfferedLine," 
		+ " CommSignedLine," 
		+ " BrokerAgeRate," 
		+ " TaxRate," 
		+ " OthRate," 
		+ " DrawinGrate," 
		+ " InterestRate," 
		+ " ReturnCycle," 
		+ " CoSumClaim," 
		+ " TransferFlag," 
		+ " DicDesc," 
		+ " Flag" 

		+ ") values(" 

		+ "'" + sqlValue(this.getReNewalNo()) + "'" + "," 
		+ "'" + sqlValue(this.getRiskCode()) + "'" + "," 
		+ "'" + sqlValue(this.getOutPolicyNo()) + "'" + "," 
		+ "'" + sqlValue(this.getOriStartDate()) + "'" + "," 
		+ "'" + sqlValue(this.getOriendDate()) + "'" + "," 
		+ "'" + sqlValue(this.getOutReinsCode()) + "'" + "," 
		+ "'" + sqlValue(this.getOutShareRate()) + "'" + "," 
		+ "'" + sqlValue(this.getOutLinkerName()) + "'" + "," 
		+ "'" + sqlValue(this.getReinsinType()) + "'" + "," 
		+ "'" + sqlValue(this.getOriOutReinsCode()) + "'" + "," 
		+ "'" + sqlValue(this.getBrokerCode()) + "'" + "," 
		+ "'" + sqlValue(this.getChiefOutReindCode()) + "'" + "," 
		+ "'" + sqlValue(this.getCreditFlag()) + "'" + "," 
		+ "'" + sqlValue(this.getExChangeFlag()) + "'" + "," 
		+ "'" + sqlValue(this.getExlFlag()) + "'" + "," 
		+ "'" + sqlValue(this.getReinsMode()) + "'" + "," 
		+ "'" + sqlValue(this.getOfferedLine()) + "'" + "," 
		+ "'" + sqlValue(this.getSignedLine()) + "'" + "," 
		+ "'" + sqlValue(this.getOriCurrency()) + "'" + "," 
		+ "'" + sqlValue(this.getOriAmount()) + "'" + "," 
		+ "'" + sqlValue(this.getOriPremium()) + "'" + "," 
		+ "'" + sqlValue(this.getReinsLiab()) + "'" + "," 
		+ "'" + sqlValue(this.getPmlRate()) + "'" + "," 
		+ "'" + sqlValue(this.getPmlAmount()) + "'" + "," 
		+ "'" + sqlValue(this.getNetFlag()) + "'" + "," 
		+ "'" + sqlValue(this.getCommOfferedLine()) + "'" + "," 
		+ "'" + sqlValue(this.getCommSignedLine()) + "'" + "," 
		+ "'" + sqlValue(this.getBrokerAgeRate()) + "'" + "," 
		+ "'" + sqlValue(this.getTaxRate()) + "'" + "," 
		+ "'" + sqlValue(this.getOthRate()) + "'" + "," 
		+ "'" + sqlValue(this.getDrawinGrate()) + "'" + "," 
		+ "'" + sqlValue(this.getInterestRate()) + "'" + "," 
		+ "'" + sqlValue(this.getReturnCycle()) + "'" + "," 
		+ "'" + sqlValue(this.getCoSumClaim()) + "'" + "," 
		+ "'" + sqlValue(this.getTransferFlag()) + "'" + "," 
		+ "'" + sqlValue(this.getDicDesc()) + "'" + "," 
		+ "'" + sqlValue(this.getFlag()) + "'" 

		+ ")";

		// Does not begin or commit a transaction itself; that is left to whoever owns dbpool, such
		// as the no-argument insert below.
		dbpool.insert(strSQL);
	}

	/**
	 * 向PrpRreinsIn表中插入一条记录，该方法会自动打开数据库连接
	 */
	public void insert() throws Exception {
		// A fresh pool is built on every call, and the data source name is read from the
		// DDCCDATASOURCE property each time.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			// The transaction is started before the insert so that the catch block can roll it
			// back if the statement or the commit fails.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Rolls back before rethrowing, so a failed insert leaves nothing behind, and the
			// original exception reaches the caller unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block closes the pool on every path, including when commit itself
			// throws.
			dbpool.close();
		}
	}


	/**
	 * 删除PrpRreinsIn中一条记录
	 * @param dbpool jdbc连接
	 * @param strReNewalNo 主键
	 */
	public void delete(DbPool dbpool,  String strReNewalNo ) throws Exception {
		// Matches on ReNewalNo alone, so a key matching no row deletes nothing and a key shared by
		// several rows deletes every match. A quote in the key is doubled, so R'1 is sent as
		// 'R''1'.
		String strSQL = " Delete From PrpRreinsIn Where ReNewalNo = '" + sqlValue(strReNewalNo) +"'";

		dbpool.delete(strSQL);
	}

	/**
	 * 删除PrpRreinsIn中一条记录，该方法会自动打开数据库连接
	 * @param strReNewalNo 主键
	 */
	public void delete(  String strReNewalNo ) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			// Follows the same open, transaction and rollback-on-failure pattern as insert(),
			// applied to the delete by key.
			dbpool.beginTransaction();
			delete(dbpool,  strReNewalNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 更新PrpRreinsIn中的一条数据
	 * @param dbpool jdbc连接
	 */
	public void update(DbPool dbpool) throws Exception {
		// Rewrites every column, ReNewalNo included, from the current getters, and finds the row
		// by that same ReNewalNo. The key therefore cannot be changed through this method: setting
		// a new key makes the Where clause look for the new value instead. Any field not loaded
		// first, for example through getInfo, overwrites the stored column with whatever this
		// object holds.
		String strSQL = " Update PrpRreinsIn Set " 

		+ " ReNewalNo = " + "'" + sqlValue(this.getReNewalNo()) + "'" + "," 
		+ " RiskCode = " + "'" + sqlValue(this.getRiskCode()) + "'" + "," 
		+ " OutPolicyNo = " + "'" + sqlValue(this.getOutPolicyNo()) + "'" + "," 
		+ " OriStartDate = " + "'" + sqlValue(this.getOriStartDate()) + "'" + "," 
		+ " OriendDate = " + "'" + sqlValue(this.getOriendDate()) + "'" + "," 
		+ " OutReinsCode = " + "'" + sqlValue(this.getOutReinsCode()) + "'" + "," 
		+ " OutShareRate = " + "'" + sqlValue(this.getOutShareRate()) + "'" + "," 
		+ " OutLinkerName = " + "'" + sqlValue(this.getOutLinkerName()) + "'" + "," 
		+ " ReinsinType = " + "'" + sqlValue(this.getReinsinType()) + "'" + "," 
		+ " OriOutReinsCode = " + "'" + sqlValue(this.getOriOutReinsCode()) + "'" + "," 
		+ " BrokerCode = " + "'" + sqlValue(this.getBrokerCode()) + "'" + "," 
		+ " ChiefOutReindCode = " + "'" + sqlValue(this.getChiefOutReindCode()) + "'" + "," 
		+ " CreditFlag = " + "'" + sqlValue(this.getCreditFlag()) + "'" + "," 
		+ " ExChangeFlag = " + "'" + sqlValue(this.getExChangeFlag()) + "'" + "," 
		+ " ExlFlag = " + "'" + sqlValue(this.getExlFlag()) + "'" + "," 
		+ " ReinsMode = " + "'" + sqlValue(this.getReinsMode()) + "'" + "," 
		+ " OfferedLine = " + "'" + sqlValue(this.getOfferedLine()) + "'" + "," 
		+ " SignedLine = " + "'" + sqlValue(this.getSignedLine()) + "'" + "," 
		+ " OriCurrency = " + "'" + sqlValue(this.getOriCurrency()) + "'" + "," 
		+ " OriAmount = " + "'" + sqlValue(this.getOriAmount()) + "'" + "," 
		+ " OriPremium = " + "'" + sqlValue(this.getOriPremium()) + "'" + "," 
		+ " ReinsLiab = " + "'" + sqlValue(this.getReinsLiab()) + "'" + "," 
		+ " PmlRate = " + "'" + sqlValue(this.getPmlRate()) + "'" + "," 
		+ " PmlAmount = " + "'" + sqlValue(this.getPmlAmount()) + "'" + "," 
		+ " NetFlag = " + "'" + sqlValue(this.getNetFlag()) + "'" + "," 
		+ " CommOfferedLine = " + "'" + sqlValue(this.getCommOfferedLine()) + "'" + "," 
		+ " CommSignedLine = " + "'" + sqlValue(this.getCommSignedLine()) + "'" + "," 
		+ " BrokerAgeRate = " + "'" + sqlValue(this.getBrokerAgeRate()) + "'" + "," 
		+ " TaxRate = " + "'" + sqlValue(this.getTaxRate()) + "'" + "," 
		+ " OthRate = " + "'" + sqlValue(this.getOthRate()) + "'" + "," 
		+ " DrawinGrate = " + "'" + sqlValue(this.getDrawinGrate()) + "'" + "," 
		+ " InterestRate = " + "'" + sqlValue(this.getInterestRate()) + "'" + "," 
		+ " ReturnCycle = " + "'" + sqlValue(this.getReturnCycle()) + "'" + "," 
		+ " CoSumClaim = " + "'" + sqlValue(this.getCoSumClaim()) + "'" + "," 
		+ " TransferFlag = " + "'" + sqlValue(this.getTransferFlag()) + "'" + "," 
		+ " DicDesc = " + "'" + sqlValue(this.getDicDesc()) + "'" + "," 
		+ " Flag = " + "'" + sqlValue(this.getFlag()) + "'" 

		+   " Where ReNewalNo = " + "'" + sqlValue(this.getReNewalNo()) +"'";

		// Like insert(DbPool), this leaves transaction control to the owner of dbpool.
		dbpool.update(strSQL);
	}

	/**
	 * 更新PrpRreinsIn中的一条数据，该方法会自动打开一个数据库连接
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			// Wraps update(dbpool) in its own transaction and rolls back on any failure before
			// rethrowing.
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 获得PrpRreinsIn中的一条数据
	 * @param dbpool jdbc连接
	 * @return 如果成功则返回0， 如果没有找到则返回100
	 */
	public int getInfo(DbPool dbpool,  String strReNewalNo ) throws Exception{
		int intResult = 0;

		// The key passes through sqlValue, so a key containing a single quote still matches the
		// stored text.
		String strSQL = " Select * From PrpRreinsIn Where ReNewalNo = '" + sqlValue(strReNewalNo) +"'";
		ResultSet resultSet = dbpool.query(strSQL);

		// Only the first row returned is used. When no row comes back, the fields of this object
		// keep their previous values and 100 is returned.
		if (resultSet.next()) {
			this.setReNewalNo( resultSet.getString("reNewalNo") );
			this.setRiskCode( resultSet.getString("riskCode") );
			this.setOutPolicyNo( resultSet.getString("outPolicyNo") );
			// getDate yields a java.sql.Date, whose string form is year-month-day, so dates are
			// stored on this object as text. A null column becomes the text null through the
			// concatenation with an empty string.
			this.setOriStartDate( resultSet.getDate("oriStartDate") + "" );
			this.setOriendDate( resultSet.getDate("oriendDate") + "" );
			this.setOutReinsCode( resultSet.getString("outReinsCode") );
			this.setOutShareRate( resultSet.getString("outShareRate") );
			this.setOutLinkerName( resultSet.getString("outLinkerName") );
			this.setReinsinType( resultSet.getString("reinsinType") );
			this.setOriOutReinsCode( resultSet.getString("oriOutReinsCode") );
			this.setBrokerCode( resultSet.getString("brokerCode") );
			this.setChiefOutReindCode( resultSet.getString("chiefOutReindCode") );
			this.setCreditFlag( resultSet.getString("creditFlag") );
			this.setExChangeFlag( resultSet.getString("exChangeFlag") );
			this.setExlFlag( resultSet.getString("exlFlag") );
			this.setReinsMode( resultSet.getString("reinsMode") );
			this.setOfferedLine( resultSet.getString("offeredLine") );
			this.setSignedLine( resultSet.getString("signedLine") );
			this.setOriCurrency( resultSet.getString("oriCurrency") );
			this.setOriAmount( resultSet.getString("oriAmount") );
			this.setOriPremium( resultSet.getString("oriPremium") );
			this.setReinsLiab( resultSet.getString("reinsLiab") );
			this.setPmlRate( resultSet.getString("pmlRate") );
			this.setPmlAmount( resultSet.getString("pmlAmount") );
			this.setNetFlag( resultSet.getString("netFlag") );
			this.setCommOfferedLine( resultSet.getString("commOfferedLine") );
			this.setCommSignedLine( resultSet.getString("commSignedLine") );
			this.setBrokerAgeRate( resultSet.getString("brokerAgeRate") );
			this.setTaxRate( resultSet.getString("taxRate") );
			this.setOthRate( resultSet.getString("othRate") );
			this.setDrawinGrate( resultSet.getString("drawinGrate") );
			this.setInterestRate( resultSet.getString("interestRate") );
			this.setReturnCycle( resultSet.getString("returnCycle") );
			this.setCoSumClaim( resultSet.getString("coSumClaim") );
			this.setTransferFlag( resultSet.getString("transferFlag") );
			this.setDicDesc( resultSet.getString("dicDesc") );
			this.setFlag( resultSet.getString("flag") );
			intResult = 0;
		} else {
			intResult = 100;
		}

		// Only the result set is closed here; the connection stays open for whoever owns dbpool.
		resultSet.close();

		return intResult;
	}

	/**
	 * 获得PrpRreinsIn中的一条数据，该方法会自动打开一个数据库连接，
	 * @return 如果成功则返回0，如果没有找到则返回100
	 */
	public int getInfo(  String strReNewalNo ) throws Exception {
		// No transaction is started, since this overload only reads.
		int intResult=0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			// The status passes straight through: 0 when the row was found and copied into this
			// object, 100 when it was not.
			intResult = getInfo(dbpool,  strReNewalNo);
			dbpool.close();
		} catch(Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intResult;
	}
	
	public void open( String strSQL ) { };
	public void fetch( int intFetchCount ) { };
	public void close() { };
	/**
	 * 计算PrpRreinsIn表中的记录条数
	 * @param dbpool jdbc连接
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;

		// strWhere is inserted as written, without quoting, so it must be a complete, non-empty
		// condition such as RiskCode = 'X'. An empty string leaves a bare WHERE, and the query
		// then fails.
		String strSQL = " SELECT COUNT(*) FROM PrpRreinsIn WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);

		// COUNT(*) returns one row even when nothing matches, so in that case the result is the
		// counted 0 rather than the initial value.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}

		return intCount;
	}

	/**
	 * 计算PrpRreinsIn表中的记录条数 ,该方法会自动打开一个新的数据库连接
	 * @param strWhere 计算的条件
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			// Passes strWhere through unchanged and opens no transaction for this read.
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch(Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * 根据条件查询数据库，返回整条记录，该方法会自动从连接池获得一个新的数据库连接
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// The empty Vector is replaced by the inner call's result. Only SQLException and
		// NamingException have explicit catch blocks, but any other exception still propagates
		// while the finally block closes the pool.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch ( SQLException e ) {
			dbpool.close();
			throw e;
		}
		catch ( NamingException e ) {
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}

		return vector;
	}

	/**
	 * 根据条件查询数据库，返回整条记录，使用预设的数据库连接
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpRreinsInSchema schema = null;
		// strSQL is a whole statement, not just a condition. It must return every column read by
		// name below, as a Select * From PrpRreinsIn Where ... query does.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// Each row gets a new PrpRreinsInSchema, so this object's own fields are untouched. An
			// empty result gives an empty Vector, and the rows keep the order the query returns
			// them in.
			schema = new PrpRreinsInSchema();
			schema.setReNewalNo( resultSet.getString("reNewalNo") );
			schema.setRiskCode( resultSet.getString("riskCode") );
			schema.setOutPolicyNo( resultSet.getString("outPolicyNo") );
			// Dates are turned into text in the same way as in getInfo, so a null date becomes the
			// text null.
			schema.setOriStartDate( resultSet.getDate("oriStartDate") +"" );
			schema.setOriendDate( resultSet.getDate("oriendDate") +"" );
			schema.setOutReinsCode( resultSet.getString("outReinsCode") );
			schema.setOutShareRate( resultSet.getString("outShareRate") );
			schema.setOutLinkerName( resultSet.getString("outLinkerName") );
			schema.setReinsinType( resultSet.getString("reinsinType") );
			schema.setOriOutReinsCode( resultSet.getString("oriOutReinsCode") );
			schema.setBrokerCode( resultSet.getString("brokerCode") );
			schema.setChiefOutReindCode( resultSet.getString("chiefOutReindCode") );
			schema.setCreditFlag( resultSet.getString("creditFlag") );
			schema.setExChangeFlag( resultSet.getString("exChangeFlag") );
			schema.setExlFlag( resultSet.getString("exlFlag") );
			schema.setReinsMode( resultSet.getString("reinsMode") );
			schema.setOfferedLine( resultSet.getString("offeredLine") );
			schema.setSignedLine( resultSet.getString("signedLine") );
			schema.setOriCurrency( resultSet.getString("oriCurrency") );
			schema.setOriAmount( resultSet.getString("oriAmount") );
			schema.setOriPremium( resultSet.getString("oriPremium") );
			schema.setReinsLiab( resultSet.getString("reinsLiab") );
			schema.setPmlRate( resultSet.getString("pmlRate") );
			schema.setPmlAmount( resultSet.getString("pmlAmount") );
			schema.setNetFlag( resultSet.getString("netFlag") );
			schema.setCommOfferedLine( resultSet.getString("commOfferedLine") );
			schema.setCommSignedLine( resultSet.getString("commSignedLine") );
			schema.setBrokerAgeRate( resultSet.getString("brokerAgeRate") );
			schema.setTaxRate( resultSet.getString("taxRate") );
			schema.setOthRate( resultSet.getString("othRate") );
			schema.setDrawinGrate( resultSet.getString("drawinGrate") );
			schema.setInterestRate( resultSet.getString("interestRate") );
			schema.setReturnCycle( resultSet.getString("returnCycle") );
			schema.setCoSumClaim( resultSet.getString("coSumClaim") );
			schema.setTransferFlag( resultSet.getString("transferFlag") );
			schema.setDicDesc( resultSet.getString("dicDesc") );
			schema.setFlag( resultSet.getString("flag") );
			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Doubles each single quote so the value can sit inside a single-quoted SQL literal; for
	 * example a'b becomes a''b. A null argument yields the four-character text null through
	 * String.valueOf, and any other object contributes its toString form.
	 */
	private static String sqlValue(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String arg[]) {

	}
}

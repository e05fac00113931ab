/*
 * Copies rows of the PrpQana table to and from the schema fields this class inherits. It opens a
 * DbPool on the data source named by the DDCCDATASOURCE property. Insert, delete, update, getInfo,
 * getCount and findByConditions each come in two forms. One takes the caller's DbPool and only
 * runs the statement, so several calls can share one connection and transaction; the other opens
 * its own pool, wraps any write in a transaction and closes the pool. Writes bind all 35 columns
 * as strings in a fixed order, and reads turn typed column values back into strings through the
 * setters.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpQanaSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that insert and update read values from this instance's own getters and
 * getInfo fills this instance's fields; findByConditions instead returns new schema objects and
 * leaves this instance unchanged.
 */
public class DBPrpQana extends PrpQanaSchema{

	// -- insert PrpQana DB --
	public void insert(DbPool pool) throws Exception {
		// The column list, the 35 placeholders and the setString calls below must stay in the same
		// order, one for one; a new column has to be added at the same position in all three.
		// Every value, including amounts and quantities, is bound as a string, so the database
		// does the conversion.
		String tSQL = " Insert Into PrpQana("
			+ " StatisticsYM, StartDate, EndDate, RiskCode, KindCode, InsuredCode, InsuredName, MakeCom, ComCode, HandlerCode, Handler1Code, AgentCode, DamageCode, DamageTypeCode, DamageAreaCode, Currency, PolicyNo, SumQuantity,"
			+ " SumAmount, SumPremium, NewQuantity, NewAmount, NewPremium, RecoverQuantity, RecoverAmount, RecoverPremium, EndorseNo, ChgQuantity, ChgAmount, ChgPremium, RealPremium, ClaimNo, SumPaid, SumRealPaid,"
			+ " SumPrepay) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		pool.prepareStatement(tSQL);
		// JDBC parameter indexes start at 1, and the post-increment advances the index so that the
		// 35th call binds index 35.
		int i = 1;
		pool.setString(i++, this.getStatisticsYM());
		pool.setString(i++, this.getStartDate());
		pool.setString(i++, this.getEndDate());
		pool.setString(i++, this.getRiskCode());
		pool.setString(i++, this.getKindCode());
		pool.setString(i++, this.getInsuredCode());
		pool.setString(i++, this.getInsuredName());
		pool.setString(i++, this.getMakeCom());
		pool.setString(i++, this.getComCode());
		pool.setString(i++, this.getHandlerCode());
		pool.setString(i++, this.getHandler1Code());
		pool.setString(i++, this.getAgentCode());
		pool.setString(i++, this.getDamageCode());
		pool.setString(i++, this.getDamageTypeCode());
		pool.setString(i++, this.getDamageAreaCode());
		pool.setString(i++, this.getCurrency());
		pool.setString(i++, this.getPolicyNo());
		pool.setString(i++, this.getSumQuantity());
		pool.setString(i++, this.getSumAmount());
		pool.setString(i++, this.getSumPremium());
		pool.setString(i++, this.getNewQuantity());
		pool.setString(i++, this.getNewAmount());
		pool.setString(i++, this.getNewPremium());
		pool.setString(i++, this.getRecoverQuantity());
		pool.setString(i++, this.getRecoverAmount());
		pool.setString(i++, this.getRecoverPremium());
		pool.setString(i++, this.getEndorseNo());
		pool.setString(i++, this.getChgQuantity());
		pool.setString(i++, this.getChgAmount());
		pool.setString(i++, this.getChgPremium());
		pool.setString(i++, this.getRealPremium());
		pool.setString(i++, this.getClaimNo());
		pool.setString(i++, this.getSumPaid());
		pool.setString(i++, this.getSumRealPaid());
		pool.setString(i++, this.getSumPrepay());
		// Only the prepared statement is closed here; the connection and any transaction stay with
		// the caller who passed the pool in.
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}
	/**
	 * Standalone insert: it opens its own pool, runs insert(pool) inside one transaction and
	 * commits only if every bind and the execute succeed.
	 */
	public void insert() throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			insert(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			// Any exception from insert(pool) or from the commit lands here, so the work is rolled
			// back before the original exception is rethrown to the caller.
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}
	
	// -- delete PrpQana DB --
	public void delete(DbPool pool, String S_StatisticsYM)
			throws Exception {
		// Deletes every row with this StatisticsYM, not just one, and matching no rows is not an
		// error.
		String tSQL = " Delete From PrpQana Where StatisticsYM = ?";
		pool.prepareStatement(tSQL);
		int i = 1;
		pool.setString(i++, S_StatisticsYM);
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}
	/**
	 * Uses the same open, begin, commit or roll back, then rethrow pattern as insert().
	 */
	public void delete(String S_StatisticsYM) throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			delete(pool, S_StatisticsYM);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}
	
	// -- update PrpQana DB --
	public void update(DbPool pool) throws Exception {
		// Binds 36 parameters: the 35 SET columns in the same order as the insert, then
		// StatisticsYM again for the WHERE clause. Because the SET and WHERE values of
		// StatisticsYM come from the same getter, the row is found by the key this object already
		// holds and that key keeps its value.
		String tSQL = " Update PrpQana Set"
			+ " StatisticsYM = ?, StartDate = ?, EndDate = ?, RiskCode = ?, KindCode = ?, InsuredCode = ?, InsuredName = ?, MakeCom = ?, ComCode = ?, HandlerCode = ?, Handler1Code = ?, AgentCode = ?, DamageCode = ?,"
			+ " DamageTypeCode = ?, DamageAreaCode = ?, Currency = ?, PolicyNo = ?, SumQuantity = ?, SumAmount = ?, SumPremium = ?, NewQuantity = ?, NewAmount = ?, NewPremium = ?,"
			+ " RecoverQuantity = ?, RecoverAmount = ?, RecoverPremium = ?, EndorseNo = ?, ChgQuantity = ?, ChgAmount = ?, ChgPremium = ?, RealPremium = ?, ClaimNo = ?, SumPaid = ?,"
			+ " SumRealPaid = ?, SumPrepay = ? Where StatisticsYM = ?";
		pool.prepareStatement(tSQL);
		int i = 1;
		pool.setString(i++, this.getStatisticsYM());
		pool.setString(i++, this.getStartDate());
		pool.setString(i++, this.getEndDate());
		pool.setString(i++, this.getRiskCode());
		pool.setString(i++, this.getKindCode());
		pool.setString(i++, this.getInsuredCode());
		pool.setString(i++, this.getInsuredName());
		pool.setString(i++, this.getMakeCom());
		pool.setString(i++, this.getComCode());
		pool.setString(i++, this.getHandlerCode());
		pool.setString(i++, this.getHandler1Code());
		pool.setString(i++, this.getAgentCode());
		pool.setString(i++, this.getDamageCode());
		pool.setString(i++, this.getDamageTypeCode());
		pool.setString(i++, this.getDamageAreaCode());
		pool.setString(i++, this.getCurrency());
		pool.setString(i++, this.getPolicyNo());
		pool.setString(i++, this.getSumQuantity());
		pool.setString(i++, this.getSumAmount());
		pool.setString(i++, this.getSumPremium());
		pool.setString(i++, this.getNewQuantity());
		pool.setString(i++, this.getNewAmount());
		pool.setString(i++, this.getNewPremium());
		pool.setString(i++, this.getRecoverQuantity());
		pool.setString(i++, this.getRecoverAmount());
		pool.setString(i++, this.getRecoverPremium());
		pool.setString(i++, this.getEndorseNo());
		pool.setString(i++, this.getChgQuantity());
		pool.setString(i++, this.getChgAmount());
		pool.setString(i++, this.getChgPremium());
		pool.setString(i++, this.getRealPremium());
		pool.setString(i++, this.getClaimNo());
		pool.setString(i++, this.getSumPaid());
		pool.setString(i++, this.getSumRealPaid());
		pool.setString(i++, this.getSumPrepay());
		// Index 36 fills the WHERE StatisticsYM placeholder.
		pool.setString(i++, this.getStatisticsYM());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}
	public void update() throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			update(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	// -- get Info From PrpQana DB --
	public int getInfo(DbPool pool, String S_StatisticsYM)
			throws Exception {
		int iResult = 0;
		String tSQL = " Select * From PrpQana Where StatisticsYM = ?";
		pool.prepareStatement(tSQL);
		pool.setString(1, S_StatisticsYM);
		java.sql.ResultSet tResultSet = pool.executePreparedQuery();
		if (tResultSet.next()) {
			// StatisticsYM and StartDate are read with getDate and joined with an empty string. A
			// date becomes yyyy-mm-dd text through java.sql.Date.toString, and SQL NULL becomes
			// the text "null". The other text columns use getString, which returns null for SQL
			// NULL.
			setStatisticsYM(tResultSet.getDate("statisticsYM")+"");
			setStartDate(tResultSet.getDate("startDate")+"");
			setEndDate(tResultSet.getString("endDate"));
			setRiskCode(tResultSet.getString("riskCode"));
			setKindCode(tResultSet.getString("kindCode"));
			setInsuredCode(tResultSet.getString("insuredCode"));
			setInsuredName(tResultSet.getString("insuredName"));
			setMakeCom(tResultSet.getString("makeCom"));
			setComCode(tResultSet.getString("comCode"));
			setHandlerCode(tResultSet.getString("handlerCode"));
			setHandler1Code(tResultSet.getString("handler1Code"));
			setAgentCode(tResultSet.getString("agentCode"));
			setDamageCode(tResultSet.getString("damageCode"));
			setDamageTypeCode(tResultSet.getString("damageTypeCode"));
			setDamageAreaCode(tResultSet.getString("damageAreaCode"));
			setCurrency(tResultSet.getString("currency"));
			setPolicyNo(tResultSet.getString("policyNo"));
			// getInt and getDouble return 0 for SQL NULL, so a null quantity reads back as "0" and
			// a null amount as "0.0". A stored amount of 1500 reads back as "1500.0", not "1500".
			setSumQuantity(tResultSet.getInt("sumQuantity")+"");
			setSumAmount(tResultSet.getDouble("sumAmount")+"");
			setSumPremium(tResultSet.getDouble("sumPremium")+"");
			setNewQuantity(tResultSet.getInt("newQuantity")+"");
			setNewAmount(tResultSet.getDouble("newAmount")+"");
			setNewPremium(tResultSet.getDouble("newPremium")+"");
			setRecoverQuantity(tResultSet.getInt("recoverQuantity")+"");
			setRecoverAmount(tResultSet.getDouble("recoverAmount")+"");
			setRecoverPremium(tResultSet.getDouble("recoverPremium")+"");
			setEndorseNo(tResultSet.getString("endorseNo"));
			setChgQuantity(tResultSet.getInt("chgQuantity")+"");
			setChgAmount(tResultSet.getDouble("chgAmount")+"");
			setChgPremium(tResultSet.getDouble("chgPremium")+"");
			setRealPremium(tResultSet.getDouble("realPremium")+"");
			setClaimNo(tResultSet.getString("claimNo"));
			setSumPaid(tResultSet.getDouble("sumPaid")+"");
			setSumRealPaid(tResultSet.getDouble("sumRealPaid")+"");
			setSumPrepay(tResultSet.getDouble("sumPrepay")+"");
			iResult = 0;
		} else {
			iResult = 100;
		}
		// Closes the result set before the statement it came from; the pool itself stays open for
		// the caller.
		tResultSet.close();
		pool.closePreparedStatement();
		return iResult;
	}
	/**
	 * Read-only, so no transaction is begun; it passes on the 0 or 100 code from getInfo(pool,
	 * ...).
	 */
	public int getInfo(String S_StatisticsYM) throws Exception {
		int iResult = 0;
		DbPool pool = new DbPool();
		String tDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		pool.open(tDataSource);
		try {
			iResult = getInfo(pool, S_StatisticsYM);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return iResult;
	}
	
	/**
	 * open, fetch and close have empty bodies and keep no state, so calling them changes neither
	 * this object nor the database.
	 */
	public void open(String SQL) {

	}

	public void fetch(int n) {

	}

	public void close() {

	}

	/**
	 * tWhere is appended word for word after WHERE, so it must be a full condition without the
	 * keyword. For example, RiskCode = 'A' gives SELECT COUNT(*) FROM PrpQana WHERE RiskCode =
	 * 'A'.
	 */
	public int getCount(DbPool tPool, String tWhere) throws Exception {
        int count = 0;
        String SQL = " SELECT COUNT(*) FROM PrpQana WHERE " + tWhere;
        ResultSet tSet = tPool.query(SQL);
        // COUNT(*) yields one row, read by column index 1; count stays 0 only if no row comes
        // back.
        if (tSet.next()) {
            count = tSet.getInt(1);
            tSet.close();
        }
        return count;
    }
    /**
     * Opens its own pool without a transaction, because counting only reads.
     */
    public int  getCount(String tWhere) throws Exception{
        int count = 0;
        DbPool tPool = new DbPool();
        tPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            count = getCount(tPool,tWhere);
            tPool.close();
        }catch(Exception ex){
            tPool.close();
            throw ex;
        }finally{
            tPool.close();
        }
        return count;
    }

    /**
     * Only SQLException and NamingException are caught and rethrown here; for any other exception
     * type the finally block still closes the pool.
     */
    public Vector findByConditions(String Where) throws Exception,
            SQLException, NamingException {
        Vector V = new Vector();

        DbPool tPool = new DbPool();
        tPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            V = findByConditions(tPool, Where);
            tPool.close();

        } catch (SQLException e1) {
            tPool.close();
            throw e1;
        } catch (NamingException e2) {
            tPool.close();
            throw e2;
        } finally {
            tPool.close();
        }
        return V;
    }
    /**
     * Makes a new PrpQanaSchema for each row and adds it to the Vector in the order the result set
     * returns rows; if nothing matches, the Vector is empty. Each column is converted the same way
     * as in getInfo, so dates and numbers follow the same string rules.
     */
    public Vector findByConditions(DbPool pool, String Where) 
            throws SQLException, NamingException {
        Vector V = new Vector();
        PrpQanaSchema tPrpQanaSchema = null;
        // Where is appended word for word after WHERE, just as in getCount.
        ResultSet tResultSet = pool.query(" SELECT * FROM PrpQana WHERE " + Where);
        while (tResultSet.next()) {
        	tPrpQanaSchema = new PrpQanaSchema();
        	tPrpQanaSchema.setStatisticsYM(tResultSet.getDate("statisticsYM")+"");
			tPrpQanaSchema.setStartDate(tResultSet.getDate("startDate")+"");
			tPrpQanaSchema.setEndDate(tResultSet.getString("endDate"));
			tPrpQanaSchema.setRiskCode(tResultSet.getString("riskCode"));
			tPrpQanaSchema.setKindCode(tResultSet.getString("kindCode"));
			tPrpQanaSchema.setInsuredCode(tResultSet.getString("insuredCode"));
			tPrpQanaSchema.setInsuredName(tResultSet.getString("insuredName"));
			tPrpQanaSchema.setMakeCom(tResultSet.getString("makeCom"));
			tPrpQanaSchema.setComCode(tResultSet.getString("comCode"));
			tPrpQanaSchema.setHandlerCode(tResultSet.getString("handlerCode"));
			tPrpQanaSchema.setHandler1Code(tResultSet.getString("handler1Code"));
			tPrpQanaSchema.setAgentCode(tResultSet.getString("agentCode"));
			tPrpQanaSchema.setDamageCode(tResultSet.getString("damageCode"));
			tPrpQanaSchema.setDamageTypeCode(tResultSet.getString("damageTypeCode"));
			tPrpQanaSchema.setDamageAreaCode(tResultSet.getString("damageAreaCode"));
			tPrpQanaSchema.setCurrency(tResultSet.getString("currency"));
			tPrpQanaSchema.setPolicyNo(tResultSet.getString("policyNo"));
			tPrpQanaSchema.setSumQuantity(tResultSet.getInt("sumQuantity")+"");
			tPrpQanaSchema.setSumAmount(tResultSet.getDouble("sumAmount")+"");
			tPrpQanaSchema.setSumPremium(tResultSet.getDouble("sumPremium")+"");
			tPrpQanaSchema.setNewQuantity(tResultSet.getInt("newQuantity")+"");
			tPrpQanaSchema.setNewAmount(tResultSet.getDouble("newAmount")+"");
			tPrpQanaSchema.setNewPremium(tResultSet.getDouble("newPremium")+"");
			tPrpQanaSchema.setRecoverQuantity(tResultSet.getInt("recoverQuantity")+"");
			tPrpQanaSchema.setRecoverAmount(tResultSet.getDouble("recoverAmount")+"");
			tPrpQanaSchema.setRecoverPremium(tResultSet.getDouble("recoverPremium")+"");
			tPrpQanaSchema.setEndorseNo(tResultSet.getString("endorseNo"));
			tPrpQanaSchema.setChgQuantity(tResultSet.getInt("chgQuantity")+"");
			tPrpQanaSchema.setChgAmount(tResultSet.getDouble("chgAmount")+"");
			tPrpQanaSchema.setChgPremium(tResultSet.getDouble("chgPremium")+"");
			tPrpQanaSchema.setRealPremium(tResultSet.getDouble("realPremium")+"");
			tPrpQanaSchema.setClaimNo(tResultSet.getString("claimNo"));
			tPrpQanaSchema.setSumPaid(tResultSet.getDouble("sumPaid")+"");
			tPrpQanaSchema.setSumRealPaid(tResultSet.getDouble("sumRealPaid")+"");
			tPrpQanaSchema.setSumPrepay(tResultSet.getDouble("sumPrepay")+"");
            V.add(tPrpQanaSchema);
        }
        tResultSet.close();
        return V;
    }
    
	/**
	 * The entry point has an empty body, so running this class as a program does nothing.
	 */
	public static void main(String[] args) {

	}

}
